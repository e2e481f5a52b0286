/*
 * An About dialog showing a picture, the parent window's title as the product name and the BLAST
 * parser's version string; its OK button disposes it.
 */
package raltavia.ui;

import raltavia.readfile.io.BlastResultParser;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Help > About: the program's name, taken from the main window's title, and the BLAST parser
 * version.
 */
public class mainFrame_AboutBox extends JDialog implements ActionListener {
  JPanel panel1 = new JPanel();
  JPanel insetsPanel1 = new JPanel();
  JPanel insetsPanel2 = new JPanel();
  JButton button1 = new JButton();
  JLabel imageLabel = new JLabel();
  JLabel label1 = new JLabel();
  JLabel label2 = new JLabel();
  /**
   * Resolved relative to mainFrame's package, so the image sits in an img folder beside that
   * class.
   */
  ImageIcon image1 = new ImageIcon(mainFrame.class.getResource("img/aboutme.png"));
  BorderLayout borderLayout1 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout(2, 1);

  /**
   * With a null parent, getTitle throws inside the try, so the exception is printed and jbInit
   * never runs.
   */
  public mainFrame_AboutBox(Frame parent) {
    super(parent);
    try {
      jbInit(parent.getTitle());
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit(String product) throws Exception {
    this.setTitle("About");
    imageLabel.setIcon(image1);
    label1.setText(product);
    label2.setText("BLAST result parser " + BlastResultParser.parserVersion);
    insetsPanel1.setLayout(gridLayout1);
    insetsPanel1.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    insetsPanel1.add(label1);
    insetsPanel1.add(label2);
    insetsPanel2.setLayout(new FlowLayout());
    button1.setText("OK");
    button1.addActionListener(this);
    insetsPanel2.add(button1);
    panel1.setLayout(borderLayout1);
    panel1.add(imageLabel, BorderLayout.WEST);
    panel1.add(insetsPanel1, BorderLayout.CENTER);
    panel1.add(insetsPanel2, BorderLayout.SOUTH);
    this.getContentPane().add(panel1, null);
    setResizable(false);
  }

  //Close the dialog on a button event
  public void actionPerformed(ActionEvent actionEvent) {
    // The dialog listens to its own button and closes only on a click from button1.
    if (actionEvent.getSource() == button1) {
      dispose();
    }
  }
}
