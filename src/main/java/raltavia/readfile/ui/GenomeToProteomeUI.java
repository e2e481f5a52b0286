/*
 * Swing panel that lets a user pick a rich-format sequence file and its format, preview its first
 * lines, choose an output file and a feature tag, then run GenomeToProteome to write the proteome
 * file. jbInit builds the layout once, from the constructor. The separate adapter classes route
 * each button's clicks back to the matching *_actionPerformed method here. The two file handlers
 * fill the shared file1, file2 and thisPath state, which Convert reads and Reset clears. Convert
 * therefore works only after both files have been chosen since the last reset.
 */
package raltavia.readfile.ui;

import raltavia.algorithm.GenomeToProteome;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * This panel controls the convertion between genomic sequence (.genbank, .embl,
 *   .xml, .SwissProt format) and proteomic sequence (fasta format of protein entries)
 */
public class GenomeToProteomeUI extends JPanel {
  /**
   * Format names shown in the combo box; Convert looks up the chosen name by the combo's selected
   * index, so the combo and this array must keep the same order.
   */
  private String[] fileFormats = {
      "Genbank", "Embl", "GenbankXML",
      "SwissProt"};
  /**
   * Format name passed to GenomeToProteome; it is overwritten from the combo on every Convert, and
   * its default matches index 0, which Reset restores.
   */
  private String fileformat = "Genbank";
  /**
   * Starting location for both file choosers; each approved choice replaces it with the full path
   * of the chosen file, so the next dialog opens from there.
   */
  private String thisPath = ".";
  /**
   * Input and output files chosen through the dialogs; they are null until chosen and again after
   * Reset, which Convert checks before doing anything.
   */
  private File file1, file2;
  /**
   * Host frame that is resized when a preview is shown; this initial frame is replaced by the
   * constructor argument.
   */
  private JFrame thisFrame = new JFrame();

  /**
   * The field initializers below run before this body, so every component exists when jbInit uses
   * it; an exception during layout is printed and not rethrown.
   */
  public GenomeToProteomeUI(JFrame thisFrame) {
    this.thisFrame = thisFrame;
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public static void main(String[] args) {
  }

  /**
   * Sets sizes, texts and listeners, then places components: the input panel goes north, the
   * output panel south, and the preview panel fills the centre, where showPreview later adds the
   * scroll pane.
   */
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    jPanel1.setMinimumSize(new Dimension(10, 50));
    jPanel1.setPreferredSize(new Dimension(10, 50));
    jPanel1.setLayout(gridBagLayout1);
    jPanel1.setBorder(BorderFactory.createTitledBorder(
        "Rich-format Sequence Input"));
    jLabelRichSeq.setText("RichSeq");
    jTextFieldRichSeq.setMinimumSize(new Dimension(150, 19));
    jTextFieldRichSeq.setPreferredSize(new Dimension(150, 19));
    jTextFieldRichSeq.setEditable(false);
    jTextFieldRichSeq.setText("");
    jButtonFile1.setPreferredSize(new Dimension(56, 20));
    jButtonFile1.setText("File");
    jButtonFile1.addActionListener(new GenomeToProteomeUI_jButtonFile1_actionAdapter(this));
    jLabelInFormat.setText("in Format");
    jComboBoxFileFormat.setMinimumSize(new Dimension(92, 20));
    jComboBoxFileFormat.setPreferredSize(new Dimension(92, 20));
    jComboBoxFileFormat.setToolTipText("Specify the input file format");
    jPanelOut.setBorder(BorderFactory.createTitledBorder(
        "Proteome Sequence File (output)"));
    jPanelOut.setMinimumSize(new Dimension(560, 100));
    jPanelOut.setPreferredSize(new Dimension(560, 100));
    jPanelOut.setLayout(gridBagLayout2);
    jLabelProteome.setText("Proteome File");
    jTextFieldFile2.setMinimumSize(new Dimension(150, 19));
    jTextFieldFile2.setPreferredSize(new Dimension(150, 19));
    jTextFieldFile2.setEditable(false);
    jTextFieldFile2.setText("");
    jButtonFile2.setMinimumSize(new Dimension(56, 20));
    jButtonFile2.setPreferredSize(new Dimension(56, 20));
    jButtonFile2.setText("File");
    jButtonFile2.addActionListener(
        new GenomeToProteomeUI_jButtonFile2_actionAdapter(this));
    jPanelPreview.setBorder(titledBorder1);
    jLabelTag.setMaximumSize(new Dimension(85, 15));
    jLabelTag.setMinimumSize(new Dimension(85, 15));
    jLabelTag.setPreferredSize(new Dimension(85, 15));
    jLabelTag.setText("Specified Tag");
    jTextFieldTag.setMinimumSize(new Dimension(57, 19));
    jTextFieldTag.setText("locus_tag");
    jButtonCovert.setMinimumSize(new Dimension(83, 20));
    jButtonCovert.setPreferredSize(new Dimension(83, 20));
    jButtonCovert.setText("Convert");
    jButtonCovert.addActionListener(
        new GenomeToProteomeUI_jButtonCovert_actionAdapter(this));
    jButtonReset.setMaximumSize(new Dimension(88, 20));
    jButtonReset.setMinimumSize(new Dimension(88, 20));
    jButtonReset.setPreferredSize(new Dimension(88, 20));
    jButtonReset.setText("Reset");
    jButtonReset.addActionListener(
        new GenomeToProteomeUI_jButtonReset_actionAdapter(this));
    this.add(jPanel1, BorderLayout.NORTH);
    // The input row reads left to right by gridx: label 0, name field 1, File button 2, format
    // label 3 and format combo 4, all in row 0.
    jPanel1.add(jTextFieldRichSeq,
                new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jButtonFile1,
                new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    jPanel1.add(jLabelRichSeq,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 10), 0, 0));
    jPanel1.add(jLabelInFormat,
                new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 10), 0, 0));
    jPanel1.add(jComboBoxFileFormat,
                new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    this.add(jPanelOut, BorderLayout.SOUTH);
    this.add(jPanelPreview, BorderLayout.CENTER);
    // Output panel grid: row 0 holds the proteome label, name field and File button; row 1 holds
    // the tag label and tag field; row 2 holds Convert in column 0 and Reset in column 1. Labels
    // anchor east so they sit against their fields.
    jPanelOut.add(jLabelTag,
                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.EAST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 10), 0, 0));
    jPanelOut.add(jButtonFile2,
                  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(5, 0, 5, 0), 0, 0));
    jPanelOut.add(jTextFieldFile2,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    jPanelOut.add(jLabelProteome,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.EAST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 10), 0, 0));
    jPanelOut.add(jTextFieldTag,
                  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    jPanelOut.add(jButtonCovert,
                  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 0, 0, 0), 0, 0));
    jPanelOut.add(jButtonReset,
                  new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 0, 0, 0), 0, 0));

  }

  JPanel jPanel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabelRichSeq = new JLabel();
  JTextField jTextFieldRichSeq = new JTextField();
  JButton jButtonFile1 = new JButton();
  JLabel jLabelInFormat = new JLabel();
  /**
   * Built from fileFormats, which is declared earlier and so is already set when this initializer
   * runs; index 0 is the default selection.
   */
  JComboBox jComboBoxFileFormat = new JComboBox(fileFormats);
  JPanel jPanelOut = new JPanel();
  JLabel jLabelProteome = new JLabel();
  JTextField jTextFieldFile2 = new JTextField();
  JButton jButtonFile2 = new JButton();
  JPanel jPanelPreview = new JPanel();
  TitledBorder titledBorder1 = new TitledBorder("Preview");
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JLabel jLabelTag = new JLabel();
  JTextField jTextFieldTag = new JTextField();
  JButton jButtonCovert = new JButton();
  JButton jButtonReset = new JButton();
  /**
   * Scroll pane reused for every preview; each showPreview call swaps in a new editor as its view.
   */
  JScrollPane jsp = new JScrollPane();

  /**
   * On approval it records the file, shows only its name and loads a preview; cancelling leaves
   * the previous choice untouched.
   */
  public void jButtonFile1_actionPerformed(ActionEvent e) {
    JFileChooser fc = new JFileChooser(this.thisPath);
    int result = fc.showOpenDialog(fc);
    if (result == JFileChooser.APPROVE_OPTION) {
      //read in the rich-format sequence file
      file1 = fc.getSelectedFile();
      String fileName1 = file1.getName();
      thisPath = file1.getPath();
      jTextFieldRichSeq.setText(fileName1);
      showPreview(file1);
    }
  }

  /**
   * Reads the file line by line into one string and shows it in an editor inside the scroll pane.
   * The loop stops after 80 lines, so a 1000-line file previews only its first 80. A read error
   * prints a message and returns false without touching the view.
   */
  boolean showPreview(File file1) {
    String content = "";
    String line;
    try {
      FileReader fr = new FileReader(file1);
      BufferedReader br = new BufferedReader(fr);
      int l = 0;
      while ( (line = br.readLine()) != null && l < 80) {
        content = content + line + "\n";
        l++;
      }
      br.close();
      fr.close();
    }
    catch (Exception e) {
      System.out.println("err in reading the file");
      return false;
    }

    // Reached only after a successful read; the host frame is enlarged to 640x500 so the 600x280
    // preview fits.
    JEditorPane jep = new JEditorPane();
    jep.setText(content);
    jsp.setViewportView(jep);
    jsp.setPreferredSize(new Dimension(600, 280));
    jsp.setSize(new Dimension(600, 280));
    jPanelPreview.add(jsp);
    thisFrame.setSize(new Dimension(640, 500));
    thisFrame.repaint();
    return true;
  }

  /**
   * Same flow as the input chooser but with a save dialog, so a file name that does not exist yet
   * can be entered; it sets file2 without writing anything.
   */
  public void jButtonFile2_actionPerformed(ActionEvent e) {
    JFileChooser fc = new JFileChooser(this.thisPath);
    int result = fc.showSaveDialog(fc);
    if (result == JFileChooser.APPROVE_OPTION) {
      file2 = fc.getSelectedFile();
      String fileName2 = file2.getName();
      this.thisPath = file2.getPath();
      jTextFieldFile2.setText(fileName2);
    }
  }

  /**
   * Clears both file choices and name fields and restores the defaults, the first format and the
   * locus_tag tag; the preview pane keeps its last content.
   */
  public void jButtonReset_actionPerformed(ActionEvent e) {
    jTextFieldFile2.setText("");
    jTextFieldRichSeq.setText("");
    file1 = null;
    file2 = null;
    jComboBoxFileFormat.setSelectedIndex(0);
    jTextFieldTag.setText("locus_tag");
    this.repaint();
  }

  /**
   * Reads the combo choice at click time and refuses to run until both files are set. It then
   * passes the input path, format name and tag text to GenomeToProteome and reports the boolean
   * result of writeToFile in a dialog.
   */
  public void jButtonCovert_actionPerformed(ActionEvent e) {
    fileformat = fileFormats[jComboBoxFileFormat.getSelectedIndex()];
    if (file1 == null || file2 == null) {
      JOptionPane.showMessageDialog(this, "Specify filename first please");
    }
    else {
      GenomeToProteome gtopo = new GenomeToProteome(file1.getPath(),
          fileformat,
          jTextFieldTag.getText());
     if ( !  gtopo.writeToFile(file2.getPath()) ){
       JOptionPane.showMessageDialog(this, "Error in operation!");
     } else {
       JOptionPane.showMessageDialog(this, "Operation completed!");
     }
    }
  }
}
