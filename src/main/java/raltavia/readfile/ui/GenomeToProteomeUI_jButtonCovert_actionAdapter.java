/*
 * Forwards each click of the Convert button to GenomeToProteomeUI.jButtonCovert_actionPerformed on
 * the panel that registered it in jbInit.
 */
package raltavia.readfile.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenomeToProteomeUI_jButtonCovert_actionAdapter implements ActionListener {
  private GenomeToProteomeUI adaptee;
  GenomeToProteomeUI_jButtonCovert_actionAdapter(GenomeToProteomeUI adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCovert_actionPerformed(e);
  }
}
