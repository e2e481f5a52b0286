package raltavia.ui;

import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;

/**
An ECreateIcon object create ImageIcon from the image source.
 */
public class ECreateIcon  {  

   private static Image splashimage;

   public ECreateIcon()  {
      // Every construction reloads the image into the shared static field.
      splashimage=getImageFromResource("img/splash.png");
   }


   /**
   This method returns an Image object from a resource beside this class.
   @param image_path A String indicates the resource path, relative to this class's package.
   @return Image The image loaded by the default toolkit.
   */
   private Image getImageFromResource(String image_path){
       // Toolkit loads the image asynchronously, so the size is unknown until loading finishes.
       return Toolkit.getDefaultToolkit().getImage(getClass().getResource(image_path));
   }


   /**
   This method returns an ImageIcon from image file.
   The resource's path given here is relative to the package
   folder where this class is located.
   @param filename The image file  source.
   @return ImageIcon The one this class create.
   */
   public  ImageIcon createImageIcon(String filename) {
      String path ="img/"+ filename;

      // getResource returns null when the file is absent.
      return new ImageIcon(this.getClass().getResource(path));
   }
   /**
   This method returns an Image object from the splash image file.
   @return Image The splash image.
   */
   public Image getSplashImage(){
          return splashimage;
   }

}
