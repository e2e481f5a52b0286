/*
 * Checks the whole import through ReadFileUI on the sample files. The first test counts dot-button
 * clicks, checks that the other two buttons are disabled, and reads rows and organism names back
 * from the database. The second checks that the failures the OK handler has to report really
 * throw.
 */
package raltavia.readfile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import javax.swing.JButton;

import org.junit.Test;

import raltavia.io.BasicInfoStore;
import raltavia.io.ToDB;
import raltavia.readfile.io.GenomeDataHousing;

public class ReadFileUITest {

  @Test
  public void okLoadsBothGenomesWithTheirOrthologsAndHandsOnToTheDotplot() {
    JButton dot = new JButton();
    JButton compare = new JButton();
    JButton report = new JButton();
    // A one-element array lets the lambda count clicks while the variable stays effectively final.
    int[] dotClicks = {0};
    dot.addActionListener(e -> dotClicks[0]++);
    // The import runs on this thread, so the click count and rows below are settled when it
    // returns.
    ImportFixture.importSamples(dot, compare, report);

    assertEquals(1, dotClicks[0]);
    assertFalse(compare.isEnabled());
    assertFalse(report.isEnabled());
    ToDB db = new ToDB();
    db.connect();
    assertEquals("4", db.select("SELECT COUNT(*) FROM working WHERE species='lmo'"));
    assertEquals("4", db.select("SELECT COUNT(*) FROM working WHERE species='lwe'"));
    assertEquals("lwe0001", db.select("SELECT ortholog FROM working WHERE locus_tag='lmo0001'"));
    assertEquals("lmo0001", db.select("SELECT ortholog FROM working WHERE locus_tag='lwe0001'"));
    assertEquals("lmo0002", db.select("SELECT ortholog FROM working WHERE locus_tag='lwe0002'"));
    // lwe0004's hit back to lmo0004 is below the identity threshold.
    assertEquals("lwe0004", db.select("SELECT ortholog FROM working WHERE locus_tag='lmo0004'"));
    assertEquals("", db.select("SELECT ortholog FROM working WHERE locus_tag='lwe0004'"));
    assertEquals("Listeria testa", db.select("SELECT organism1 FROM files"));
    assertEquals("Listeria probata", db.select("SELECT organism2 FROM files"));
    db.close();
  }

  @Test
  public void aFailedLoadReachesOk() {
    try {
      new GenomeDataHousing("src/test/resources/missing.gb", "lmo", "Genbank", false);
      fail("a missing genome file loaded");
    }
    catch (Exception expected) {
    }
    try {
      // %600s left-pads "long" to 600 characters.
      new BasicInfoStore("a", "b", "1", "2", "3", "4", String.format("%600s", "long"));
      fail("a description longer than its column stored");
    }
    catch (Exception expected) {
    }
  }
}
