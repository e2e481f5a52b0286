/*
 * Reads an annotated sequence file through BioJava and collects, for each feature that carries a
 * translation, a title and its protein sequence. algorithm() picks a reader by format name and
 * walks every sequence's features. It flattens each feature's annotation into a string map and
 * passes the map to recordContent, which builds the title and stores the translation. writeToFile
 * then prints the collected records in title order. The file path, format and title tag must be
 * set before algorithm() runs; the three-argument constructor sets them and runs it at once.
 */
package raltavia.algorithm;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.biojava.bio.Annotation;
import org.biojava.bio.seq.Sequence;
import org.biojava.bio.seq.Feature;
import org.biojava.bio.seq.SequenceIterator;
import org.biojava.bio.seq.io.SeqIOTools;

/**
 * <p>Title: Folding Function in genome comparator</p>
 * <p>Description: collects protein translations from an annotated genome file </p>
 */

public class GenomeToProteome
{

   /*******************************
   * private variables
   ******************************/
    private String fileFormat = "genbank";
    /**
     * Path of the input file that algorithm() opens.
     */
    private String filePosition = "";
    private SequenceIterator iter;
    /**
     * Counts records written; it is never reset, so repeated writeToFile calls keep adding to it.
     */
    private int total = 0;
    /**
     * hashS maps each record title to its translation; titles lists them and is kept sorted.
     */
    private HashMap hashS = new HashMap();
    private List titles = new ArrayList();
    /**
     * Annotation key whose value becomes the start of each title; when a feature lacks it,
     * recordContent falls back to gene or locus_tag.
     */
    private String tag = "locus_tag";

    public GenomeToProteome()
    {
    }
    public void setFilePosition(String filePosition){
        this.filePosition = filePosition;
    }
    public void setFileFormat(String fileFormat){
        this.fileFormat = fileFormat;
    }

    /****************************
     * constructor
     ***************************/

    public GenomeToProteome(String filePosition,String fileFormat,String tag)
    {
       this.fileFormat=fileFormat;
       this.filePosition = filePosition;
       this.tag = tag;
       algorithm();
    }

    /***********************
     * ALGORITHM
     **********************/
    public void algorithm() {
        // Only the four format names genbank, embl, genbankxml and swissprot (any case) set iter;
        // any other name leaves it unset, and the null check below returns.
        BufferedReader br = null;
        try
        {
            br = new BufferedReader(new FileReader(this.filePosition));

            if(fileFormat.equalsIgnoreCase("genbank")){
                iter = SeqIOTools.readGenbank(br);
            }
            if(fileFormat.equalsIgnoreCase("embl")){
                iter =SeqIOTools.readEmbl(br);
            }
            if(fileFormat.equalsIgnoreCase("genbankxml")) {
                iter = SeqIOTools.readGenbankXml(br);
            }
            if(fileFormat.equalsIgnoreCase("swissprot")) {
                iter = SeqIOTools.readSwissprot(br);
            }
        }
        catch (Exception e)
        {
            System.out.println("error in parsing the file!");
        }
        if (iter == null)
            return;

        while (iter.hasNext())
        {
            try
            {
                Sequence seq = iter.nextSequence();

                Annotation anno = seq.getAnnotation();
                Iterator i=anno.keys().iterator();
                while(i.hasNext())
                {
                    i.next();
                }

                Iterator i1 = seq.features();
                // One map is reused for every feature and cleared first, so no keys carry over
                // from the previous feature.
                HashMap hash = new HashMap();
                while(i1.hasNext())
                {
                    hash.clear();
                    Feature theFeature = (Feature)i1.next();
                     Annotation FeatureAnno = theFeature.getAnnotation();
                    Iterator j = FeatureAnno.keys().iterator();
                    while(j.hasNext())
                    {
                        Object key=j.next();
                        // Values are turned into strings with String.valueOf, so a null property
                        // becomes the text "null"; recordContent turns that into an empty string.
                        hash.put(key,String.valueOf(FeatureAnno.getProperty(key)));
                    }
                    recordContent(hash, tag);
                }
                // Sorting after each sequence keeps titles in string order across all sequences read
                // so far.
                Collections.sort(titles);
            }
            catch (Exception e)
            {
                System.out.println("err in process!");
            }
        }
        try
        {
            br.close();
        }
        catch (Exception e)
        {
        }
    }
    /**
     * Writes each record as a ">" line with the title followed by a line with its translation. It
     * returns false if any exception occurs while writing.
     */
    public boolean writeToFile(String fileName)
    {
          try
          {
              FileWriter fw = new FileWriter(fileName);
              PrintWriter pw = new PrintWriter(fw);
               for(int q=0;q<titles.size();q++){
                   total ++;
                   pw.println(">"+titles.get(q));
                   // If two features gave the same title, the title appears twice in titles but
                   // hashS keeps only the last translation, so both entries print that one.
                   pw.println(hashS.get(titles.get(q)));
               }
               pw.close();
               fw.close();
          }
          catch(Exception e)
          {
              return false;
          }
          return true;
    }
    /**
     * Features without a translation, or with neither locus_tag nor gene, are dropped. The
     * annotation comes from product, else function, else note. For example, with tag "gene" and a
     * feature that has locus_tag "b0001" and product "thr leader" but no gene, the title is
     * "b0001|thr leader".
     */
    void recordContent(HashMap hash, String tag)
    {
        //this function is designed to make sure:
        //1. if there is no translation, then do not account
        //2. if there is neither locus_tag nor gene, then do not account
        if(!hash.containsKey("translation"))
            return;
        if(!hash.containsKey("locus_tag") && !hash.containsKey("gene"))
            return;
        Iterator it=hash.keySet().iterator();
        while(it.hasNext())
        {
           String id=(String)it.next();
           // Single quotes are stripped from every value; putting values back under keys that
           // already exist does not change the map's structure, so replacing them during this
           // key-set iteration is allowed.
           String cid=((String)hash.get(id)).replaceAll("'","");
           if(cid.equalsIgnoreCase("null"))
           {
               hash.put(id,"");
           }
           else
           {
               hash.put(id,cid);
           }
        }
        String annotation="";
        if(hash.containsKey("product"))
        {
            annotation=hash.get("product").toString();
        }
        else if(hash.containsKey("function"))
        {
            annotation=hash.get("function").toString();
        }else if(hash.containsKey("note")){
            annotation=hash.get("note").toString();
        }
        String title="";
        if(hash.containsKey(tag)){
            title = hash.get(tag).toString();
        } else{
           // When the tag is locus_tag itself, or locus_tag is absent, gene must exist because of
           // the check above; otherwise locus_tag is used.
           if(tag.equals("locus_tag") || !hash.containsKey("locus_tag")){
                  title = hash.get("gene").toString();
              }
           else{
              title = hash.get("locus_tag").toString();
           }
         }
         title = title +"|"+annotation;
         hashS.put(title, hash.get("translation").toString());
         titles.add(title);
    }

    public static void main(String[] args) {
        new GenomeToProteome();
    }
}
