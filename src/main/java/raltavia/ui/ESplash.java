package raltavia.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JWindow;

/**
This class is the splash screen shown at start-up.
It closes itself after a short delay or when clicked.
 */
public class ESplash extends JWindow implements Runnable{

    private Thread thread = null;

    /** splash screen logo */
    private  Image logo = null;

    /**color of the background */
    private Color bg_color=Color.WHITE;

    /**tool kit */
    private Toolkit toolkit = getToolkit();

    private int image_width;
    private int image_height;


    /**
     * Loads the splash image, centers the window on the screen and shows it.
     */
    public ESplash() {

        logo=new ECreateIcon().getSplashImage();

        //actually load the image
        loadImage(logo, 0);

        // The image must already be loaded here, otherwise width and height come back as -1 while
        // still unknown.
        image_width=logo.getWidth(this);
        image_height=logo.getHeight(this);

        //set the background color, there might be transparent area
        //on the logo image, this will display this part of splash
        //window with the predefined background, but not make dead
        //space too noticeable.
        setBackground(bg_color);

         //change the cursor to the wait cursor
        setCursor(new Cursor(Cursor.WAIT_CURSOR));

        // The extra 10 pixels leave a 5-pixel border around the image drawn at (5,5); a 300x200
        // image gives a 310x210 window.
        setSize(image_width+10,image_height+10);

        int Xpos = toolkit.getScreenSize().width;
        int Ypos = toolkit.getScreenSize().height;
        // Centers the window; a 1280-pixel-wide screen and a 310-pixel window give x = 485.
        Xpos = (Xpos - getSize().width) / 2;
        Ypos = (Ypos - getSize().height) / 2;
        setBounds(Xpos, Ypos, getSize().width, getSize().height);
        setVisible(true); //show up on the screen.

        addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                setVisible(false);
                dispose();
            }
        }
        );

        //create a time task that run self dispose; its daemon thread does not keep the program
        //alive.
        Timer timer =new Timer(true);
        // Closes the splash after 3.5 seconds unless a click has closed it first.
        timer.schedule(new RemindTask(this),3000+500);

        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides and disposes the splash once the timer fires.
     */
    static class RemindTask extends TimerTask{
            private final ESplash s;

            public RemindTask(ESplash s){
                this.s=s;
            }

            public void run(){
                s.setVisible(false);
                s.dispose();
         }

    }//end of user defined task for dispose of the splash screen



    /**
     * This method blocks until the requested image is loaded, tracking the loading
     * through a MediaTracker.
     *
     * @param ID- the ID used by the MediaTracker to address this image load request.
     */
    private void loadImage(Image image, int ID) {
        if(image != null) {
            MediaTracker tracker = new MediaTracker(this);
            tracker.addImage(image, ID);

            try {
                // An interrupt ends the wait silently, and the image may then still be incomplete.
                tracker.waitForID(ID);
            }
            catch(InterruptedException e) {}
        }
    }




    public void paint(Graphics g) {
       int n;
       g.drawImage(logo, 5, 5, image_width, image_height, this);
       g.setColor(new Color(102, 102, 150));
       g.drawString("Initializing....",7,(getSize().height) -72);
       g.setColor(Color.WHITE);
       // The bar is a fixed 310 pixels wide, independent of the image width.
       g.fillRect(5,(getSize().height) -10,310,7);//progress bar
       g.drawRect(5,(getSize().height) -10,310,7);
       /* a little fun, filling progress bar */
       g.setColor(new Color(102, 102, 150));
       // 63 steps of 5 pixels with a 10 ms sleep each hold up painting for about 0.63 seconds on
       // every repaint.
       for (n=0;n<=310;n=n+5){
        try{
          Thread.sleep(10);
          g.fillRect(5,(getSize().height) -10,n,5);
          setAlwaysOnTop(true);
          setVisible(true);
        }
        catch(Exception e){

        }
       }
    }

    public void run()
    {
     setCursor(new Cursor(Cursor.WAIT_CURSOR));//setting cursor for splash screen
     // repaint runs paint again, which replays the progress animation.
     repaint();
    }


    public void stop()
    {
     thread = null;
     logo = null;
    }


    /**
     * Override the default JComponent update.  The default implementation calls paint after erasing the backgound.
     * The splash screen is known to fill the entire window, so painting over the old, first is not required.
     *
     * @param g the Graphic context for this window content area.  Used for all drawing operations.
     */
    public void update(Graphics g) {
        paint(g);
    }

    /**
     * The main entry point.  Just create one of these.
     *
     * @param args currently ignored.
     */
    public  static void main(String[] args) {
       // The constructor already shows the window on the calling thread; the new thread only sets
       // the cursor and repaints.
       Thread t = new Thread(new ESplash());
       t.start();
    }//end of main

    private void jbInit() throws Exception {

    }
}
