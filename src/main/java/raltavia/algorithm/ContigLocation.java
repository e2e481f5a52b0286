/*
 * Parses a location string of the form Strand:[start,end] into a start, an end and a strand byte,
 * and falls back to a form without brackets. All parsing happens in the string constructor; the
 * getters only read the results. The results stay 0 when neither pattern matches.
 */
package raltavia.algorithm;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Title: Folding Function in Genome viewer </p>
 * <p>Description: parse input string </p>
 */
public class ContigLocation
{
    public ContigLocation()
    {
        try
        {
            jbInit();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }
    // location written as Strand:[start,end]
    private Pattern p = Pattern.compile("^(\\w+):\\[(\\d+)\\,(\\d+)]$");
    // fallback form Strand:start,end followed by a non-digit
    private Pattern p2 = Pattern.compile("^(\\w+):(\\d+)\\,(\\d+)\\D");
    private int start;
    private int end;
    private byte strand;

    //get the start position
    public int getStart()
    {
        return start;
    }
    //get the end position
    public int getEnd()
    {
        return end;
    }
    //get the strand
    public byte getStrand()
    {
        return strand;
    }
/****************************************
 * constructor
***************************************/
    public ContigLocation(String Location)
    {
        // Angle brackets are dropped and all whitespace is removed before matching, so "Positive :
        // [ <10 , 20> ]" becomes "Positive:[10,20]" and matches the bracketed pattern.
        Location = Location.replaceAll("<|>","");
        Matcher m = p.matcher(Location.replaceAll("\\s",""));
        boolean rs = m.find();
        if(!rs){
            // The fallback needs a non-digit right after the end number: "Positive:10,20)"
            // matches, but "Positive:10,20" at the very end of the string matches neither pattern.
            m = p2.matcher(Location.replaceAll("\\s",""));
            boolean rs2 = m.find();
            if(!rs2){
                System.err.println("err in finding in location at =("+Location.replaceAll("\\s","")+")");
                // Returning here leaves start, end and strand at 0.
                return;
            }
        }
        if(m.groupCount()!=3)
        {
            System.err.println("error in location parsing!");
            return;
        }
        // Any word other than POSITIVE, in any case, gives -1, so "Negative" and "minus" both map
        // to the negative strand.
        if(m.group(1).equalsIgnoreCase("POSITIVE"))
        {
            strand = 1;
        }
        else
        {
            strand = -1;
        }
        // A digit run too large for an int makes parseInt throw NumberFormatException, which
        // escapes the constructor.
        start = Integer.parseInt(m.group(2));
        end = Integer.parseInt(m.group(3));
    }
/***********************************************************
 * Self check use
***********************************************************/

    public static void main(String[] args)
    {
        ContigLocation p = new ContigLocation("Negative:[123,456]");
        System.out.println(p.getStart()+".."+p.getEnd()+"  Strand:"+p.getStrand());
    }

    private void jbInit() throws Exception
    {

    }
}
