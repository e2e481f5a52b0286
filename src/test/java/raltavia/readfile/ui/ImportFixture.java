package raltavia.readfile.ui;

import java.io.File;

import javax.swing.JButton;

/**
 * Imports the sample genomes and their BLAST reports through ReadFileUI's OK, with the files a
 * chooser would have set.
 */
public class ImportFixture {

  public static void importSamples(JButton dot, JButton compare, JButton report) {
    ReadFileUI ui = new ReadFileUI(dot, compare, report);
    ui.file1 = new File("src/test/resources/genome1.gb");
    ui.file2 = new File("src/test/resources/genome2.gb");
    ui.file3 = new File("src/test/resources/genome1_vs_genome2.blast");
    ui.file4 = new File("src/test/resources/genome2_vs_genome1.blast");
    ui.jBuOK_actionPerformed(null);
  }
}
