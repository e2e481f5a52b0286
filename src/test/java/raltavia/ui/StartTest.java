/*
 * Starts the application through InGenoViewer.main and checks what it puts on screen. The splash
 * must appear at the size of its image, then the visible main frame, reached through
 * mainFrame.getInstance. That frame must show its title, its four menus in order, six toolbar
 * buttons whose icons finished loading and the first three tab titles.
 */
package raltavia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.MediaTracker;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuBar;

import org.junit.Test;

public class StartTest {

  @Test
  public void startShowsTheSplashThenTheMainWindowWithMenusToolbarAndTabs() {
    // The windows are inspected as soon as main returns, so the splash must already exist by then.
    InGenoViewer.main(new String[0]);
    boolean splashShown = false;
    for (Window w : Window.getWindows()) {
      // 300x200 splash image plus the 5-pixel border: the image was read from img/.
      splashShown |= w instanceof ESplash && w.getWidth() == 310 && w.getHeight() == 210;
    }
    assertTrue(splashShown);

    mainFrame frame = mainFrame.getInstance();
    assertTrue(frame.isVisible());
    assertEquals("inGeno Viewer", frame.getTitle());
    JMenuBar bar = frame.getJMenuBar();
    String[] menus = {"File", "Options", "Tools", "Help"};
    assertEquals(menus.length, bar.getMenuCount());
    for (int i = 0; i < menus.length; i++) {
      assertEquals(menus[i], bar.getMenu(i).getText());
    }
    assertEquals(6, frame.jToolBar.getComponentCount());
    for (Component c : frame.jToolBar.getComponents()) {
      // Each toolbar component must be a JButton with an ImageIcon; a status other than COMPLETE
      // means its image did not load.
      ImageIcon icon = (ImageIcon) ((JButton) c).getIcon();
      assertEquals(MediaTracker.COMPLETE, icon.getImageLoadStatus());
    }
    String[] tabs = {"Analysis", "Comparison", "Report"};
    for (int i = 0; i < tabs.length; i++) {
      assertEquals(tabs[i], frame.jTP_viewer.getTitleAt(i));
    }
  }
}
