/*
 * A small text editor window: Open reads a chosen file into the text area and Save writes the text
 * area back. The current file and the last chooser path are its only shared state. Open sets both,
 * and Save reuses the file or, when none is set, asks for one and keeps it. Two adapter classes
 * pass the menu actions on to the handlers. After each successful read or write, the title shows
 * the current file's name.
 */
package raltavia.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Tools > Editor: a plain text editor for reading and touching up sequence files and BLAST
 * reports before an import. Closing it disposes this window only.
 */
public class jEdit extends JFrame {
  /**
   * The file shown, null until one is opened or saved.
   */
  File file;
  /**
   * Starting point for both the open and the save chooser, updated after every approved choice.
   */
  private String thisPath = ".";
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuFile = new JMenu();
  JMenuItem jMenuItemOpen = new JMenuItem();
  JMenuItem jMenuItemSave = new JMenuItem();
  JTextArea jTextArea = new JTextArea();
  JScrollPane jScrollPane = new JScrollPane(jTextArea);

  public jEdit() {
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    // Constructing the editor also shows it.
    this.setVisible(true);
  }

  private void jbInit() throws Exception {
    this.setTitle("Editor");
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    this.setSize(new Dimension(640, 480));
    jMenuFile.setMnemonic('F');
    jMenuFile.setText("File");
    jMenuItemOpen.setMnemonic('O');
    jMenuItemOpen.setText("Open...");
    jMenuItemOpen.addActionListener(new jEdit_jMenuItemOpen_actionAdapter(this));
    jMenuItemSave.setMnemonic('S');
    jMenuItemSave.setText("Save");
    jMenuItemSave.addActionListener(new jEdit_jMenuItemSave_actionAdapter(this));
    jMenuFile.add(jMenuItemOpen);
    jMenuFile.add(jMenuItemSave);
    jMenuBar1.add(jMenuFile);
    this.setJMenuBar(jMenuBar1);
    this.getContentPane().add(jScrollPane, BorderLayout.CENTER);
  }

  public void jMenuItemOpen_actionPerformed(ActionEvent e) {
    JFileChooser fc = new JFileChooser(thisPath);
    if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
      file = fc.getSelectedFile();
      // The file is stored before reading, so after a failed read a later Save still writes to
      // this file.
      thisPath = file.getPath();
      readFile();
    }
  }

  /**
   * Loads the file into the text area.
   */
  void readFile() {
    try {
      FileReader fr = new FileReader(file);
      // Replaces the whole content of the text area with the file's text.
      jTextArea.read(fr, file);
      fr.close();
      this.setTitle("Editor - " + file.getName());
    }
    catch (IOException ex) {
      JOptionPane.showMessageDialog(this, "can not read " + file.getName());
    }
  }

  /**
   * Writes the text back to the file shown, or asks for a name when none is open.
   */
  public void jMenuItemSave_actionPerformed(ActionEvent e) {
    // Only the first save of a text with no file asks for a name; after that, and after any Open,
    // Save overwrites the same file without asking.
    if (file == null) {
      JFileChooser fc = new JFileChooser(thisPath);
      if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
        return;
      }
      file = fc.getSelectedFile();
      thisPath = file.getPath();
    }
    try {
      // FileWriter truncates the file, so its old contents are replaced by the text area's.
      FileWriter fw = new FileWriter(file);
      jTextArea.write(fw);
      fw.close();
      this.setTitle("Editor - " + file.getName());
    }
    catch (IOException ex) {
      JOptionPane.showMessageDialog(this, "can not save " + file.getName());
    }
  }
}

/**
 * Passes the Open menu action on to the editor; the Save adapter below does the same for Save.
 */
class jEdit_jMenuItemOpen_actionAdapter implements java.awt.event.ActionListener {
  jEdit adaptee;

  jEdit_jMenuItemOpen_actionAdapter(jEdit adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItemOpen_actionPerformed(e);
  }
}

class jEdit_jMenuItemSave_actionAdapter implements java.awt.event.ActionListener {
  jEdit adaptee;

  jEdit_jMenuItemSave_actionAdapter(jEdit adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItemSave_actionPerformed(e);
  }
}
