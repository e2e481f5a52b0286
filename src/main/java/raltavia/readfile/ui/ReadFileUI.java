/*
 * Collects two genome files, two BLAST reports, a format and two whole-number thresholds, then on
 * OK loads them all and hands control on by clicking the dot button the caller supplied. The four
 * File handlers call chooseFile, which keeps one shared starting path. chooseFile writes the
 * chosen name into a read-only field, and the File itself goes into file1 to file4. OK reads only
 * those four fields, the text fields and the combo index, so a caller can set the files directly
 * and call the handler without showing the window. Both genomes are loaded before the reports,
 * since the report parser fills in only genes already in the table and adds no rows.
 */
package raltavia.readfile.ui;

import raltavia.io.BasicInfoStore;
import raltavia.readfile.io.GenomeDataHousing;
import raltavia.readfile.io.SWBlastResultParser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The "Import data from disk" window: two genome files, the two BLAST reports between their
 * proteomes, the format and the thresholds. OK loads them into the working table and runs the dot
 * analysis through the Dotplot button it was handed.
 */
public class ReadFileUI extends JFrame {
  /**
   * The names GenomeDataHousing takes, in the order of the combo box.
   */
  private String[] fileFormats = {
      "Genbank", "Embl", "GenbankXML", "SwissProt"};
  /**
   * Starting directory for the next chooser, shared by all four File buttons; each approved choice
   * moves it to the file just picked.
   */
  private String thisPath = ".";
  /**
   * file1 and file2 are the genome sequence files, file3 the BLAST report of genome 1's proteome
   * against genome 2's and file4 the reverse one. Null until chosen.
   */
  File file1, file2, file3, file4;
  /**
   * Buttons owned by the main window; this window only disables compareButton and reportButton and
   * clicks dotButton after a successful OK.
   */
  private JButton dotButton, compareButton, reportButton;

  /**
   * Builds the window but does not show it; an exception in jbInit is only printed, which can
   * leave the window partly built.
   */
  public ReadFileUI(JButton dotButton, JButton compareButton, JButton reportButton) {
    this.dotButton = dotButton;
    this.compareButton = compareButton;
    this.reportButton = reportButton;
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setTitle("Import data from disk");
    // Closing disposes only this window, so the main window and its buttons stay alive.
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    this.getContentPane().setLayout(borderLayout1);
    jPanelGenome.setLayout(gridBagLayout1);
    jPanelGenome.setBorder(BorderFactory.createTitledBorder("Genome Sequence Files"));
    jPanelBlast.setLayout(gridBagLayout2);
    jPanelBlast.setBorder(BorderFactory.createTitledBorder("BLAST Reports"));
    jPanelSettings.setLayout(gridBagLayout3);
    jPanelSettings.setBorder(BorderFactory.createTitledBorder("Settings"));
    jLabelFile1.setText("Genome1");
    jLabelFile2.setText("Genome2");
    jLabelFormat.setText("in Format");
    jLabelFile3.setText("Genome1 vs Genome2");
    jLabelFile4.setText("Genome2 vs Genome1");
    jLabelCoverage.setText("Coverage %");
    jLabelIdentity.setText("Identity %");
    jLabelDescription.setText("Description");
    // The name fields are read-only and change only through chooseFile, so each shows the name of
    // the File held in the matching fileN, which keeps the full path.
    JTextField[] shown = {jTextFieldFile1, jTextFieldFile2, jTextFieldFile3, jTextFieldFile4};
    for (int i = 0; i < shown.length; i++) {
      shown[i].setPreferredSize(new Dimension(200, 19));
      shown[i].setEditable(false);
    }
    JButton[] buttons = {jBuFile1, jBuFile2, jBuFile3, jBuFile4};
    for (int i = 0; i < buttons.length; i++) {
      buttons[i].setText("File");
    }
    jBuFile1.addActionListener(new OpenFrame_jBuFile1_actionAdapter(this));
    jBuFile2.addActionListener(new OpenFrame_jBuFile2_actionAdapter(this));
    jBuFile3.addActionListener(new OpenFrame_jBuFile3_actionAdapter(this));
    jBuFile4.addActionListener(new OpenFrame_jBuFile4_actionAdapter(this));
    jComboBoxFormat.setToolTipText("Specify the format of both genome files");
    jTextFieldCoverage.setPreferredSize(new Dimension(40, 19));
    // Default thresholds, parsed as whole percentages on OK; the parser test uses the same 75 and
    // 30.
    jTextFieldCoverage.setText("75");
    jTextFieldIdentity.setPreferredSize(new Dimension(40, 19));
    jTextFieldIdentity.setText("30");
    jTextFieldDescription.setPreferredSize(new Dimension(200, 19));
    jBuOK.setText("OK");
    jBuOK.addActionListener(new OpenFrame_jBuOK_actionAdapter(this));
    this.getContentPane().add(jPanelGenome, BorderLayout.NORTH);
    this.getContentPane().add(jPanelBlast, BorderLayout.CENTER);
    this.getContentPane().add(jPanelSettings, BorderLayout.SOUTH);
    addCell(jPanelGenome, jLabelFile1, 0, 0);
    addCell(jPanelGenome, jTextFieldFile1, 1, 0);
    addCell(jPanelGenome, jBuFile1, 2, 0);
    addCell(jPanelGenome, jLabelFile2, 0, 1);
    addCell(jPanelGenome, jTextFieldFile2, 1, 1);
    addCell(jPanelGenome, jBuFile2, 2, 1);
    addCell(jPanelGenome, jLabelFormat, 0, 2);
    addCell(jPanelGenome, jComboBoxFormat, 1, 2);
    addCell(jPanelBlast, jLabelFile3, 0, 0);
    addCell(jPanelBlast, jTextFieldFile3, 1, 0);
    addCell(jPanelBlast, jBuFile3, 2, 0);
    addCell(jPanelBlast, jLabelFile4, 0, 1);
    addCell(jPanelBlast, jTextFieldFile4, 1, 1);
    addCell(jPanelBlast, jBuFile4, 2, 1);
    addCell(jPanelSettings, jLabelCoverage, 0, 0);
    addCell(jPanelSettings, jTextFieldCoverage, 1, 0);
    addCell(jPanelSettings, jLabelIdentity, 2, 0);
    addCell(jPanelSettings, jTextFieldIdentity, 3, 0);
    addCell(jPanelSettings, jLabelDescription, 0, 1);
    // The description field spans grid columns 1 to 3, so it lines up under both threshold fields
    // instead of widening column 1.
    jPanelSettings.add(jTextFieldDescription,
                       new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0
                                              , GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(2, 0, 2, 10), 0, 0));
    addCell(jPanelSettings, jBuOK, 1, 2);
    // Sizes the window from the preferred sizes set above, so it has to come after every component
    // is added.
    this.pack();
  }

  /**
   * Puts one component in a single grid cell, anchored left and not stretched, with 2 pixels above
   * and below and 10 to its right.
   */
  private void addCell(JPanel panel, Component c, int x, int y) {
    panel.add(c, new GridBagConstraints(x, y, 1, 1, 0.0, 0.0
                                        , GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(2, 0, 2, 10), 0, 0));
  }

  /**
   * Field initializers run before the constructor body, so all these components exist by the time
   * jbInit uses them.
   */
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanelGenome = new JPanel();
  JPanel jPanelBlast = new JPanel();
  JPanel jPanelSettings = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JLabel jLabelFile1 = new JLabel();
  JLabel jLabelFile2 = new JLabel();
  JLabel jLabelFile3 = new JLabel();
  JLabel jLabelFile4 = new JLabel();
  JLabel jLabelFormat = new JLabel();
  JLabel jLabelCoverage = new JLabel();
  JLabel jLabelIdentity = new JLabel();
  JLabel jLabelDescription = new JLabel();
  JTextField jTextFieldFile1 = new JTextField();
  JTextField jTextFieldFile2 = new JTextField();
  JTextField jTextFieldFile3 = new JTextField();
  JTextField jTextFieldFile4 = new JTextField();
  JTextField jTextFieldCoverage = new JTextField();
  JTextField jTextFieldIdentity = new JTextField();
  JTextField jTextFieldDescription = new JTextField();
  JButton jBuFile1 = new JButton();
  JButton jBuFile2 = new JButton();
  JButton jBuFile3 = new JButton();
  JButton jBuFile4 = new JButton();
  JButton jBuOK = new JButton();
  /**
   * Built from fileFormats, which is already set because field initializers run in textual order.
   */
  JComboBox jComboBoxFormat = new JComboBox(fileFormats);

  /**
   * Opens a chooser at the last chosen path; on approval shows the file's name and returns it, on
   * cancel returns the current file.
   */
  private File chooseFile(File current, JTextField shown) {
    JFileChooser fc = new JFileChooser(thisPath);
    // Cancel or close returns the current file, so an earlier choice survives.
    if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
      return current;
    }
    File file = fc.getSelectedFile();
    thisPath = file.getPath();
    shown.setText(file.getName());
    return file;
  }

  public void jBuFile1_actionPerformed(ActionEvent e) {
    // Assigning on cancel is harmless because chooseFile then hands back the old value.
    file1 = chooseFile(file1, jTextFieldFile1);
  }

  public void jBuFile2_actionPerformed(ActionEvent e) {
    file2 = chooseFile(file2, jTextFieldFile2);
  }

  public void jBuFile3_actionPerformed(ActionEvent e) {
    file3 = chooseFile(file3, jTextFieldFile3);
  }

  public void jBuFile4_actionPerformed(ActionEvent e) {
    file4 = chooseFile(file4, jTextFieldFile4);
  }

  /**
   * Loads genome 1 under "lmo" (emptying the working table first) and genome 2 under "lwe", the
   * species mainFrame reads back, then both BLAST reports and the files row; then hands on to the
   * dot analysis. A failure is shown and the window stays open.
   */
  public void jBuOK_actionPerformed(ActionEvent e) {
    // With any of the four missing, nothing is loaded and the window stays open.
    if (file1 == null || file2 == null || file3 == null || file4 == null) {
      JOptionPane.showMessageDialog(this, "Specify all four files first please");
      return;
    }
    int coverage, identity;
    try {
      // Spaces around the number are trimmed, so " 75 " parses; a decimal such as 75.5 fails and
      // nothing is loaded.
      coverage = Integer.parseInt(jTextFieldCoverage.getText().trim());
      identity = Integer.parseInt(jTextFieldIdentity.getText().trim());
    }
    catch (NumberFormatException ex) {
      JOptionPane.showMessageDialog(this, "Coverage and identity must be whole numbers");
      return;
    }
    // The combo box holds exactly the fileFormats entries in the same order, so its index picks
    // the matching name.
    String format = fileFormats[jComboBoxFormat.getSelectedIndex()];
    try {
      GenomeDataHousing genome1 = new GenomeDataHousing(file1.getPath(), "lmo", format, true);
      GenomeDataHousing genome2 = new GenomeDataHousing(file2.getPath(), "lwe", format, false);
      // A hit is kept only if it reaches both thresholds; the parser test shows 50% coverage
      // failing at 75 and 29% identity failing at 30.
      new SWBlastResultParser(file3.getPath(), true, coverage, identity);
      new SWBlastResultParser(file4.getPath(), false, coverage, identity);
      // Records the two organism names read from the genomes, the four paths and the description;
      // ReadFileUITest reads the names back from the files table.
      new BasicInfoStore(genome1.getOrganism(), genome2.getOrganism(), file1.getPath(),
                         file2.getPath(), file3.getPath(), file4.getPath(),
                         jTextFieldDescription.getText());
    }
    catch (Exception ex) {
      // Any exception from the loaders ends here, such as a missing genome file or a description
      // too long for its column, and the window stays open for another try.
      JOptionPane.showMessageDialog(this, "Can not import the data: " + ex);
      return;
    }
    // What Compare and Report show belongs to the old data until the dot analysis has run.
    compareButton.setEnabled(false);
    reportButton.setEnabled(false);
    // The window is disposed before the click, so the dot analysis starts with it gone;
    // ReadFileUITest sees exactly one click once this handler returns.
    this.dispose();
    dotButton.doClick();
  }
}
