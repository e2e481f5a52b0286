/*
 * Checks the main window's jobs by calling their action handlers directly with a null event, each
 * on a frame that ImportFixture has filled through the Dot Analysis, Compare and Report buttons.
 * The tests share the database the import writes. One empties the "working" table so that Dot
 * Analysis finds nothing. Another parses a BLAST report before pressing Dot Analysis and then
 * Compare. Saving a picture and ranking key words need no imported data.
 */
package raltavia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.Timer;

import org.junit.Test;

import raltavia.io.ToDB;
import raltavia.readfile.io.SWBlastResultParser;
import raltavia.readfile.ui.ImportFixture;

/**
 * The jobs of the main window, each on a new frame after an import of the sample genomes.
 */
public class MainFrameJobsTest {

  /**
   * The fixture receives the three job buttons, so a test starts with the samples loaded and the
   * buttons in the state the import leaves them.
   */
  private mainFrame importedFrame() {
    mainFrame frame = new mainFrame();
    ImportFixture.importSamples(frame.jButtonDotAnalysis, frame.jBu_Compare, frame.jButtonReport);
    return frame;
  }

  @Test
  public void dotAnalysisEnablesCompareAndReportOnlyWithData() {
    mainFrame frame = importedFrame();
    assertTrue(frame.jBu_Compare.isEnabled());
    assertTrue(frame.jButtonReport.isEnabled());
    assertSame(frame.jP_analysis, frame.jTP_viewer.getSelectedComponent());

    // Emptying the working table after the import is what makes the following Dot Analysis find no
    // data; connect comes first and close last.
    ToDB db = new ToDB();
    db.connect();
    db.emptyTable("working");
    db.close();
    // The message that the table is empty is closed as soon as it shows.
    ArrayList<Window> shown = new ArrayList<Window>();
    // Every 100 ms on the event thread, each showing JDialog is disposed and recorded, so the
    // handler call below can return and the list can be counted.
    Timer closer = new Timer(100, e -> {
      for (Window w : Window.getWindows()) {
        if (w instanceof JDialog && w.isShowing()) {
          shown.add(w);
          w.dispose();
        }
      }
    });
    closer.start();
    // The timer runs only while this call is in progress, which is why it is started just before
    // and stopped just after.
    frame.jButtonDotAnalysis_actionPerformed(null);
    closer.stop();
    // Exactly one message is expected, and both Compare and Report must be switched off once there
    // is no data.
    assertEquals(1, shown.size());
    assertFalse(frame.jBu_Compare.isEnabled());
    assertFalse(frame.jButtonReport.isEnabled());
  }

  @Test
  public void compareShowsTheComparisonTabWithTheComparePane() throws Exception {
    mainFrame frame = importedFrame();
    // lmo0003's best hit is a gene that genome 2 does not have.
    File report = File.createTempFile("blast", ".txt");
    // A minimal report: one query with its length line and a single hit to lwe0009 at 100%
    // identity.
    Files.write(report.toPath(), ("Query= lmo0003|phage integrase\n         (17 letters)\n\n"
        + ">lwe0009|phage integrase\n          Length = 17\n\n"
        + " Identities = 17/17 (100%)\n").getBytes());
    // The parser object is not kept, so the test relies on its constructor alone to take in the
    // hit.
    new SWBlastResultParser(report.getPath(), false, 75, 30);
    report.delete();
    // Dot Analysis runs again so that Compare works on the freshly parsed hit.
    frame.jButtonDotAnalysis_actionPerformed(null);
    frame.jBu_Compare_actionPerformed(null);
    assertSame(frame.jP_compare, frame.jTP_viewer.getSelectedComponent());
    assertTrue(frame.jSP_compare.getViewport().getView() instanceof mainFrame.ComparePane);

    // lmo0003 (800..1001) at 300 bp per pixel, in genome 1's row
    mainFrame.ComparePane pane = (mainFrame.ComparePane) frame.jSP_compare.getViewport().getView();
    // Five hovers on the same gene must not leave three or more extra live threads behind.
    int threads = Thread.activeCount();
    for (int i = 0; i < 5; i++) {
      // At 300 bp per pixel, 800/300 ≈ 2.7 and 1001/300 ≈ 3.3, so x = 3 lands on lmo0003, and y =
      // 60 falls in genome 1's row.
      pane.mouseMoved(new MouseEvent(pane, MouseEvent.MOUSE_MOVED, 0, 0, 3, 60, 0, false));
    }
    assertTrue(Thread.activeCount() < threads + 3);
    // A click count of 2 makes this a double click, which must open the detail frame.
    pane.mouseClicked(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, 0, 3, 60, 2, false));
    boolean detailShown = false;
    // Any showing frame with that exact title counts.
    for (Frame f : Frame.getFrames()) {
      detailShown |= f.isShowing() && f.getTitle().equals("Detail Information");
    }
    assertTrue(detailShown);
  }

  @Test
  public void reportListsStrainSpecificGenesAndTheirKeyWords() {
    mainFrame frame = importedFrame();
    frame.jButtonReport_actionPerformed(null);
    String report = frame.jEditorPane_report.getText();
    assertSame(frame.jP_report, frame.jTP_viewer.getSelectedComponent());
    assertTrue(report.contains("lmo0003 phage integrase"));
    // lmo0004's hit is not returned by lwe0004.
    assertTrue(report.contains("lmo0004 transcriptional regulator"));
    assertTrue(report.contains("lwe0003 hypothetical kinase"));
    // lmo0001 must not be listed, unlike the other three genes.
    assertFalse(report.contains("lmo0001"));
    assertTrue(report.contains("1)  PHAGE"));
    assertTrue(report.contains("1)  KINASE"));
    assertFalse(report.contains("HYPOTHETICAL"));
    // A second press shows the report once, not after the first.
    frame.jButtonReport_actionPerformed(null);
    // Equal text proves the second press replaces the report rather than appending to it.
    assertEquals(report, frame.jEditorPane_report.getText());
  }

  @Test
  public void savedPictureIsAJpegOfTheComponentsSize() throws Exception {
    JPanel panel = new JPanel();
    // The panel is never shown; setSize alone gives it the 120x80 size the saved image must keep.
    panel.setSize(new Dimension(120, 80));
    File file = File.createTempFile("picture", ".jpg");
    new mainFrame().saveComponentToJPEG(panel, file.getPath());
    BufferedImage image = ImageIO.read(file);
    assertEquals(120, image.getWidth());
    assertEquals(80, image.getHeight());
    file.delete();
  }

  @Test
  public void keyWordsComeByFrequencyWithinThePercentAndCountLimits() {
    mainFrame frame = new mainFrame();
    ArrayList<String> text = new ArrayList<String>(Arrays.asList(
        "kinase alpha", "kinase beta", "kinase alpha", "kinase gamma", "kinase delta"));
    // kinase 5, alpha 2, beta gamma delta 1
    assertEquals("  5)  KINASE\n  2)  ALPHA\n", frame.showKeyWords(text, 70, 20));
    String all = frame.showKeyWords(text, 80, 20);
    assertTrue(all.startsWith("  5)  KINASE\n  2)  ALPHA\n"));
    // At 80 all five distinct words appear, one per line.
    assertEquals(5, all.split("\n").length);
    // A count limit of 1 keeps just the top word, whatever the percent.
    assertEquals("  5)  KINASE\n", frame.showKeyWords(text, 80, 1));
  }
}
