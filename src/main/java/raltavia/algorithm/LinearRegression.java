/*
 * Fits a least-squares line y = a + b·x to a flat list of integer points and can show the points
 * and the line in a zoomable Swing window. The list constructor runs calculation() at once, so
 * getA and getB are ready right after construction. visualization opens a frame whose slider
 * writes ratio. The inner panel reads the points, a, b and ratio from its owner on every repaint.
 */
package raltavia.algorithm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>Title: Folding Function in genome viewer </p>
 * <p>Description: Linear Regression Algorithm with same sequence segment result </p>
 */

public class LinearRegression
{
    private int enrich = 2; // rectangle length & width // enrichment factor
    private Color c = Color.BLUE;
    private Color rc = Color.RED;
    /**
     * The divisor from coordinates to pixels: with ratio 3000, coordinate 30000 is drawn at 10. It
     * starts at the slider's starting value and follows the slider (1000 to 10000).
     */
    private int ratio = 3000; // ratio for outerboard-->graph board
    /**
     * Scratch fields written by the panel while painting; after a paint they hold the last point,
     * which sets where the line ends and how large the panel is.
     */
    private int px;
    private int py;
    private JSlider jsli1;

    private VisualPanel p;

    public float getA()
    {
        return a;
    }
    public float getB()
    {
        return b;
    }
    private float ax;
    private float ay;
    private float a;
    private float b;
    /**
     * Flat list of Integer values laid out as x0, y0, x1, y1 and so on.
     */
    private ArrayList po;// points set
    /**
     * Running coordinate sums kept as fields; each calculation() call adds to them.
     */
    private long sx = 0;
    private long sy = 0;
    private int n = 0;

/**
 * constructor
 */
    public LinearRegression()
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

    public LinearRegression(ArrayList po)
    {
        this.po = po;
        // Each point takes two list entries, so a list of 6 entries holds 3 points.
        n = po.size() / 2; // points number in the po

        // linear regression parameter calculation
        calculation();
    }

/**
 * calculate the parameter of line A and B
 */
    void calculation()
    {
        for (int i = 0; i < po.size(); i+=2)
        {
            sx += ((Integer) po.get(i)).intValue();
            sy += ((Integer) po.get(i + 1)).intValue();
        }
        // Means of x and y, used to center both sums below.
        ax = (float) sx / n;
        ay = (float) sy / n;

        float fu = 0;
        float fd = 0;
        for (int i = 0; i < po.size(); i+= 2)
        {
            int qx = ( (Integer) po.get(i)).intValue();
            int qy = ( (Integer) po.get(i + 1)).intValue();
            fu += (qx - ax) * (qy - ay);
            fd += (qx - ax) * (qx - ax);
        }

        // Slope = Σ(x−x̄)(y−ȳ) / Σ(x−x̄)², intercept = ȳ − b·x̄. For the points (0,0), (1,2),
        // (2,4): x̄ = 1, ȳ = 2, fu = 2+0+2 = 4, fd = 1+0+1 = 2, so b = 2 and a = 0.
        b = fu / fd;
        a = ay - b * ax;
    }
/************************************************************************************
 * visualization within the JFrame class
 *************************************************************************************/
    public void visualization(JFrame jfFather)
    {
        // Builds a 600×600 frame with the plot in a scroll pane and a slider above it. The slider
        // starts at 3000, matching ratio's starting value. The frame is centered on the given
        // parent frame.
        final JFrame f = new JFrame();

        p = new VisualPanel(this);
        JScrollPane jsp = new JScrollPane(p);
        jsp.setBorder(BorderFactory.createTitledBorder("regression line visualization"));

        JPanel jp = new JPanel();
        jp.setBorder(BorderFactory.createTitledBorder("Zoom In/Out"));

        jsli1 = new JSlider(JSlider.HORIZONTAL, 1000, 10000, 3000);
        jsli1.setPaintTicks(true);
        jsli1.setMajorTickSpacing(2000);
        jsli1.setMinorTickSpacing(1000);
        jsli1.setPaintLabels(true);
        jsli1.setPaintTrack(true);
        jsli1.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                ratio = jsli1.getValue();
                p.repaint();
            }
        });

        jp.add(jsli1);
        f.getContentPane().add(jsp, BorderLayout.CENTER);
        f.getContentPane().add(jp, BorderLayout.NORTH);
        f.pack();
        f.setSize(new Dimension(600, 600));
        f.setPreferredSize(new Dimension(600, 600));
        Dimension fSize = f.getPreferredSize();
        Dimension frmSize = jfFather.getSize();
        Point loc = jfFather.getLocation();
        // For a parent 1000 pixels wide at x = 100, the new frame's x is (1000 − 600) / 2 + 100 =
        // 300.
        f.setLocation((frmSize.width - fSize.width) / 2 + loc.x,(frmSize.height - fSize.height) / 2 + loc.y);
        f.setVisible(true);
        f.repaint();
    }

    static class VisualPanel extends JPanel
    {
        private final LinearRegression owner;

        VisualPanel(LinearRegression owner)
        {
            this.owner = owner;
        }

        public void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            Graphics2D g2 = (Graphics2D) g;

            for (int i = 0; i < owner.po.size(); i+= 2)
            {
                owner.px = ((Integer) owner.po.get(i)).intValue();
                owner.py = ( (Integer) owner.po.get(i + 1)).intValue();

                // Coordinates are divided by ratio with integer division, so at ratio 3000 the
                // point (7500, 2999) is drawn at (2, 0). Swing's y axis grows downward, so larger
                // y values appear lower on screen.
                Rectangle2D rt = new Rectangle(owner.px / owner.ratio, owner.py / owner.ratio, owner.enrich, owner.enrich);

                g2.setPaint(owner.c);
                g2.fill(rt);
            }

            g2.setPaint(owner.rc);
            // the line is drawn three times, shifted by one pixel, to make it thicker
            int dw = 1;
            // The cast binds before the division, so a = 6000.7 at ratio 3000 gives (int)6000.7 /
            // 3000 = 2. The line runs from x = 0 to the last point's x.
            g2.drawLine(0, (int) owner.a / owner.ratio, owner.px / owner.ratio, (int) (owner.a + owner.b * owner.px) / owner.ratio);
            g2.drawLine(0 + dw, (int) owner.a / owner.ratio, dw + owner.px / owner.ratio, (int) (owner.a + owner.b * owner.px) / owner.ratio);
            g2.drawLine(0, dw + (int) owner.a / owner.ratio, owner.px / owner.ratio, dw + (int) (owner.a + owner.b * owner.px) / owner.ratio);
            g2.drawString("y = " + owner.a + " + " + owner.b + " x ", 25, 15);
            // The panel's size follows the last point in the list plus a 5-pixel margin, so the
            // scroll pane's extent depends on list order.
            this.setPreferredSize(new Dimension(owner.px / owner.ratio + 5, owner.py / owner.ratio + 5));
            this.setSize(new Dimension(owner.px / owner.ratio + 5, owner.py / owner.ratio + 5));
        }
    }

/**
 * Self check
 */
   public static void main(String[] args)
   {
       new LinearRegression();
    }
    private void jbInit() throws Exception
    {

    }
}
