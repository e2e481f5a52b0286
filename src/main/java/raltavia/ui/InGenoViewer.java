package raltavia.ui;

import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Starts the program: the splash window, then the main window centred on the screen.
 */
public class InGenoViewer {

  public static void main(String[] args) {
    ESplash.main(args);
    mainFrame frame = mainFrame.getInstance();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = frame.getSize();
    frame.setLocation((screenSize.width - frameSize.width) / 2,
                      (screenSize.height - frameSize.height) / 2);
    frame.setVisible(true);
  }
}
