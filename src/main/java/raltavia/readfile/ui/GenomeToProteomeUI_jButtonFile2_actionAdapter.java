/*
 * Forwards each click of the output File button to GenomeToProteomeUI.jButtonFile2_actionPerformed
 * on the panel that registered it.
 */
package raltavia.readfile.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenomeToProteomeUI_jButtonFile2_actionAdapter implements ActionListener {
  private GenomeToProteomeUI adaptee;
  GenomeToProteomeUI_jButtonFile2_actionAdapter(GenomeToProteomeUI adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonFile2_actionPerformed(e);
  }
}
