/*
 * Listener that passes every action event it receives, unchanged, to jBuFile3_actionPerformed on
 * the ReadFileUI given at construction.
 */
package raltavia.readfile.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenFrame_jBuFile3_actionAdapter implements ActionListener {
  private ReadFileUI adaptee;
  OpenFrame_jBuFile3_actionAdapter(ReadFileUI adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBuFile3_actionPerformed(e);
  }
}
