package raltavia.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Help > License: names the libraries the program runs on and their licences.
 */
public class ShowLicenseInformation implements ActionListener {

  public void actionPerformed(ActionEvent e) {
    JOptionPane.showMessageDialog(null,
        "This program runs on the following libraries:\n"
        + "BioJava (legacy API): GNU Lesser General Public License, version 2.1\n"
        + "HSQLDB: the HSQLDB license, a BSD-style license",
        "License", JOptionPane.INFORMATION_MESSAGE);
  }
}
