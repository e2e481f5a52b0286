/*
 * Describes one line between two genes: two x positions, an integer colour code and the two Contig
 * ends it joins. The constructors chain down to the three-argument form. The gene references are
 * set afterwards through the setters.
 */
package raltavia.algorithm;

/**
 * <p>Title: Element of Line in DrawLine</p>
 * <p>Description: Minimum Requirement of line </p>
 */

public class LineElement
{
    /**
     * cn is a numeric colour code, not a Color, and getColor/setColor read and write it as an int.
     */
    private int x1,x2,cn;
    private Contig gene1,gene2;
    public void setGene1(Contig gene1)
    {
        this.gene1=gene1;
    }
    public void setGene2(Contig gene2)
    {
        this.gene2=gene2;
    }
/*************************************************************************
 * Get Functions
**************************************************************************/
    public Contig getGene1()
    {
        return gene1;
    }
    public Contig getGene2()
    {
        return gene2;
    }
    public int getColor()
    {
        return cn;
    }
    public int getX1()
    {
        return x1;
    }
    public int getX2()
    {
        return x2;
    }
    public void setX1(int x1)
    {
        this.x1 = x1;
    }
    public void setX2(int x2)
    {
        this.x2 = x2;
    }
    public void setColor(int cn)
    {
        this.cn = cn;
    }
/************************************************************************
 * Constructor of THIS
************************************************************************/
    public LineElement(int x1,int x2)
    {
        // A line built from positions alone gets colour code 6.
        this(x1,x2,6);
    }
    public LineElement()
    {
        // The no-argument form chains to (0,0), so it starts at x1 = x2 = 0 with colour code 6.
        this(0,0);
        try
	{
		jbInit();
	}
	catch(Exception ex)
        {
		ex.printStackTrace();
	}
    }
    public LineElement(int x1,int x2,int cn)
    {
        this.x1 = x1;
        this.x2 = x2;
        this.cn = cn;
    }
/**
 * Self Check
*/
    public static void main(String[] args)
    {
        new LineElement();
    }

    private void jbInit() throws Exception
    {

    }
}
