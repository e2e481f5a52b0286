/*
 * Forwards clicks of the AND button to jButtonAND_actionPerformed on the FilterPanel given at
 * construction, which appends the AND operator to the filter text.
 */
package raltavia.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterPanel_jButtonAND_actionAdapter
    implements ActionListener {
  private FilterPanel adaptee;

  FilterPanel_jButtonAND_actionAdapter(FilterPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    adaptee.jButtonAND_actionPerformed(actionEvent);
  }
}
