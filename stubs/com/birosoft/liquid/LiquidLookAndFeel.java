/*
 * Stand-in for the Liquid look and feel, which no registry reached here serves: Metal under
 * Liquid's class name, so that Options > Themes > Liquid loads a working look and feel.
 */
package com.birosoft.liquid;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class LiquidLookAndFeel extends MetalLookAndFeel {

    public static void setLiquidDecorations(boolean decorated) {
        JFrame.setDefaultLookAndFeelDecorated(decorated);
        JDialog.setDefaultLookAndFeelDecorated(decorated);
    }

    public String getName() {
        return "Liquid";
    }

    public String getID() {
        return "Liquid";
    }
}
