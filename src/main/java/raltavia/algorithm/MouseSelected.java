/*
 * Records a mouse selection as a genome index paired with a locus index. The no-argument
 * constructor prints a message and leaves both indexes at 0.
 */
package raltavia.algorithm;

/**
 * <p>Title: Mouse Selected </p>
 * <p>Description: record mouse selected </p>
 */

public class MouseSelected
{
    private int genomeNo;
    private int locusNo;
    public int getGenomeNo()
    {
        return genomeNo;
    }
    public int getLocusNo()
    {
        return locusNo;
    }

    public MouseSelected()
    {
        System.out.println("this is class for storing mouse selected result!");
    }

    public MouseSelected(int genomeNo,int locusNo)
    {
        this.genomeNo = genomeNo;
        this.locusNo = locusNo;
    }

    public static void main(String[] args)
    {

        new MouseSelected();
    }
}
