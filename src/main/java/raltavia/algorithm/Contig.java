/*
 * Holds one gene unit placed on a sequence: its name, annotation, description and ortholog text, a
 * start, end and strand read from a location string, a display colour and an integer identity
 * value. The full constructor hands the location string to ContigLocation and copies out its
 * start, end and strand. It then picks a random colour. Callers may later replace the colour,
 * identity or ortholog through the setters.
 */
package raltavia.algorithm;

import java.awt.Color;

/**
 * <p>Title: Folding Function in genome viewer </p>
 * <p>Description: little gene unit in contig </p>
 */
public class Contig
{
    private String name;
    private int start;
    private int end;
    private byte strand;
    private Color color;
    private String ortholog;
    private String annotation;
    private String description;
    /**
     * red, green and blue keep the components drawn in the constructor; neither setColor overload
     * updates them, so they can differ from color after a change.
     */
    private int red;
    private int green;
    private int blue;
    private int identity = 0; // blast identity

/*************************************************************
 * Get functions about the most important information
*************************************************************/
    public int getStart()
    {
        return start;
    }
    public int getEnd()
    {
        return end;
    }
    /**
     * The strand byte (1, -1, or 0 when the location did not parse) is widened to int here.
     */
    public int getStrand()
    {
        return strand;
    }
    public int getIdentity()
    {
        return identity;
    }
    public String getName()
    {
        return name;
    }
    public String getOrtholog()
    {
        return ortholog;
    }
    public void setOrtholog( String ortholog)
    {
        this.ortholog= ortholog;
    }
    public String getAnnotation()
    {
        return annotation;
    }
    public String getDescription()
    {
        return description;
    }
/***********************************************************
 * Get functions about the color manipulate
***********************************************************/
    public Color getColor()
    {
        return color;
    }
    public void setColor(Color newColor)
    {
        color = newColor;
    }
    public void setColor(int r,int g,int b)
    {
        color = new Color(r,g,b);
    }
    public void setIdentity(int identity)
    {
        this.identity = identity;
    }
    public void setIdentity(float identity)
    {
        // The cast truncates toward zero, so a float identity of 87.9 is stored as 87.
        this.identity = (int)identity;
    }

/*********************************************
 * Constructor of the Class THIS
********************************************/

    public Contig()
	 	{
        System.out.println("This is contig class, please assign the name, location and annotation file!");
				try
				{
					jbInit();
				}
				catch(Exception ex)
        {
					ex.printStackTrace();
				}
    }
   /**
	* public constructor
	*/
    public Contig(String name,String location,String annotation,String description)
    {
       // An omitted ortholog is stored as an empty string rather than null.
       this(name,location,annotation,description,"");
    }
    public Contig(String name,String location,String annotation,String description,String ortholog)
    {
        this.name = name;
        this.ortholog = ortholog;
        this.annotation = annotation;
        this.description = description;

        // generate pos
        ContigLocation p = new ContigLocation(location);
        start = p.getStart();
        end = p.getEnd();
        strand = p.getStrand();

        // generate random color, rejecting colors too close to white
        do{
          // Red is capped at 235, so the largest sum is 235+255+255 = 745; any draw summing over
          // 720, such as (230,250,245) = 725, is redrawn until a darker colour comes up.
          red = (int)Math.round(235*Math.random());
          green = (int)Math.round(255*Math.random());
          blue = (int)Math.round(255*Math.random());
          }while((red+green+blue)>720);
        color = new Color(red,green,blue);
    }
/***********************************************************
 * Self check
***********************************************************/
    public static void main(String[] args)
		{
        new Contig();
    }

    private void jbInit() throws Exception
    {

    }
}
