/*
 * Forwards clicks of the Back button to jButtonBack_actionPerformed on the FilterPanel given at
 * construction, which restores the filter that was in force before.
 */
package raltavia.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterPanel_jButtonBack_actionAdapter
    implements ActionListener {
  private FilterPanel adaptee;

  FilterPanel_jButtonBack_actionAdapter(FilterPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.jButtonBack_actionPerformed(actionEvent);
  }
}
