/*
 * Forwards each click of the input File button to GenomeToProteomeUI.jButtonFile1_actionPerformed
 * on the panel that registered it.
 */
package raltavia.readfile.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenomeToProteomeUI_jButtonFile1_actionAdapter implements ActionListener {
  private GenomeToProteomeUI adaptee;
  GenomeToProteomeUI_jButtonFile1_actionAdapter(GenomeToProteomeUI adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonFile1_actionPerformed(e);
  }
}
