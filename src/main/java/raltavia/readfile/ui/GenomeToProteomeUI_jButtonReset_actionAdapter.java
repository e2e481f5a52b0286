/*
 * Forwards each click of the Reset button to GenomeToProteomeUI.jButtonReset_actionPerformed on
 * the panel that registered it.
 */
package raltavia.readfile.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenomeToProteomeUI_jButtonReset_actionAdapter implements ActionListener {
  private GenomeToProteomeUI adaptee;
  GenomeToProteomeUI_jButtonReset_actionAdapter(GenomeToProteomeUI adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReset_actionPerformed(e);
  }
}
