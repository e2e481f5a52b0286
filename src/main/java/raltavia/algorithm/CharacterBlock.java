/*
 * Holds one coloured block for drawing: an index, a starting x position, a length and a colour.
 * All four values are set once by the constructor and have no setters.
 */
package raltavia.algorithm;

import java.awt.Color;

/**
 * <p>Title: data structure for sequence viewer</p>
 */
public class CharacterBlock
{
    private int no;
    private int x;
    private int len;
    private Color c;

    public int getNo()
    {
        return no;
    }
    public int getX()
    {
        return x;
    }
    public int getLen()
    {
        return len;
    }
    public Color getColor()
    {
        return c;
    }

    public CharacterBlock(int no, int x, int l, Color c)
    {
        this.no = no;
        this.x = x;
        this.len = l;
        this.c = c;
    }
}
