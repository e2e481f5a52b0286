/*
 * Drives FilterPanel by setting its fields and calling its handlers directly. GO lists only the
 * genes of either genome whose description passes the constraint. Back returns to the previous
 * constraint and listing. The line combo box caps how many genes are listed.
 */
package raltavia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import javax.swing.JFrame;

import org.junit.Test;

import raltavia.algorithm.Contig;

public class FilterPanelTest {

  /**
   * Makes one Contig per tag and description pair, all at the same positive location.
   */
  private ArrayList<Contig> genome(String... tagsAndDescriptions) {
    ArrayList<Contig> genes = new ArrayList<Contig>();
    for (int i = 0; i < tagsAndDescriptions.length; i += 2) {
      genes.add(new Contig(tagsAndDescriptions[i], "POSITIVE:[1,300]", "",
                           tagsAndDescriptions[i + 1]));
    }
    return genes;
  }

  @Test
  public void goListsOnlyMatchingGenesAndBackRestoresThePreviousFilter() {
    FilterPanel panel = new FilterPanel(
        genome("lmo0001", "DNA polymerase", "lmo0003", "phage integrase"),
        genome("lwe0003", "hypothetical kinase", "lwe0004", "transcriptional repressor"),
        new JFrame());
    panel.jTextField_Constraint.setText("phage OR kinase");
    panel.jButton_GO_actionPerformed(null);
    String shown = panel.jep.getText();
    assertTrue(shown.contains("lmo0003") && shown.contains("lwe0003"));
    assertFalse(shown.contains("lmo0001") || shown.contains("lwe0004"));

    panel.jTextField_Constraint.setText("polymerase");
    panel.jButton_GO_actionPerformed(null);
    assertFalse(panel.jep.getText().contains("lmo0003"));
    // Back restores both the constraint text and the listing from before the last GO.
    panel.jButtonBack_actionPerformed(null);
    assertEquals("phage OR kinase", panel.jTextField_Constraint.getText());
    assertTrue(panel.jep.getText().contains("lmo0003"));
    assertFalse(panel.jep.getText().contains("lmo0001"));
  }

  @Test
  public void listsAsManyLinesAsTheComboBoxShows() {
    ArrayList<Contig> genes = new ArrayList<Contig>();
    // 51 genes, lmo0100 to lmo0150; at the default of 50 lines lmo0149 is the last one listed and
    // lmo0150 is cut.
    for (int i = 100; i <= 150; i++) {
      genes.add(new Contig("lmo0" + i, "POSITIVE:[1,300]", "", "kinase"));
    }
    // genome() with no arguments gives an empty second genome.
    FilterPanel panel = new FilterPanel(genes, genome(), new JFrame());
    assertEquals("50", panel.jComboBox_Line.getSelectedItem());
    assertTrue(panel.jep.getText().contains("lmo0149"));
    assertFalse(panel.jep.getText().contains("lmo0150"));
  }
}
