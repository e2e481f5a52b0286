/*
 * Builds a Swing panel that lists the annotations of two contig lists, Genome1 and Genome2,
 * keeping only those whose description passes a boolean filter typed by the user. The filter is
 * composed in a text field, helped by AND, OR and NOT buttons that append operators, and is
 * applied with GO or Enter. The inner RepEditorPane then walks both lists, tests each description
 * with a new Annotation_Filter, and renders at most the chosen number of matches per list as HTML.
 * The filter in force before each GO is kept on a stack so that Back can restore earlier filters,
 * and the Show combo box changes the line count. The small adapter classes at the end only forward
 * Swing events to the matching handler methods.
 */
package raltavia.ui;

import raltavia.algorithm.Contig;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Stack;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class FilterPanel extends JPanel {
    /**
     * Contig lists for Genome1 and Genome2. These empty lists are replaced by the constructor's
     * arguments, but only after the field-initialised pane has already read them.
     */
    private ArrayList s1=new ArrayList();
    private ArrayList s2=new ArrayList();
    /**
     * Filters that were in force before each GO, with the most recent on top. GO enables Back
     * after a push, and Back disables itself after the last pop, so Back is enabled exactly while
     * this stack is non-empty.
     */
    private Stack FilterHistory=new Stack();
    /**
     * Owner window, used only to centre the manual window. The constructor replaces it with its
     * argument.
     */
    private JFrame FatherFrame=new JFrame();
    JPanel jPanel_Control = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel_Result = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    JScrollPane jScrollPane_Result = new JScrollPane();
    JLabel jLabel_Constraint = new JLabel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JTextField jTextField_Constraint = new JTextField();
    JButton jButton_GO = new JButton();
    JPanel jPanel_Status = new JPanel();
    JButton jButtonAND = new JButton();
    JButton jButtonOR = new JButton();
    JButton jButtonNOT = new JButton();
    JComboBox jComboBox_Line = new JComboBox();
    /**
     * Built during field initialisation, while s1 and s2 are still the empty lists, so it renders
     * only the two no-hits notes. The handlers use whichever pane jep holds at the moment they
     * run.
     */
    RepEditorPane jep =new RepEditorPane(100);
    JLabel jLabel_Show = new JLabel();
    JLabel jLabel_Lines = new JLabel();
    JButton jButton_RESET = new JButton();
    JButton jButtonBack = new JButton();
    JButton jButton_Manual = new JButton();

    /**
     * Stores the lists and the owner frame before jbInit, because jbInit builds the pane that
     * reads s1 and s2. Any exception from building the layout is printed and leaves the panel
     * partly built.
     */
    public FilterPanel(ArrayList<Contig> s1, ArrayList<Contig> s2, JFrame FatherFrame) {
        try {
            this.s1=s1;
            this.s2=s2;
            this.FatherFrame=FatherFrame;
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Places the filter label, the text field spanning four cells, GO, and the Show count selector
     * on row 0 of a GridBagLayout. NOT, AND, OR, Reset, Back and Manual go on row 1, and the
     * result scroll pane goes in the centre.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        this.jPanel_Control.setPreferredSize(new Dimension(10, 70));
        this.jPanel_Control.setBackground(new Color(204, 204, 255));
        this.jPanel_Control.setBorder(BorderFactory.createTitledBorder("Constraint"));
        this.jPanel_Control.setLayout(gridBagLayout1);
        this.jPanel_Result.setLayout(borderLayout2);
        this.jPanel_Result.setBackground(new Color(223, 223, 255));
        this.jPanel_Result.setBorder(BorderFactory.createTitledBorder("Result"));
        this.jLabel_Constraint.setText("Filter");
        this.jTextField_Constraint.setMinimumSize(new Dimension(300, 19));
        this.jTextField_Constraint.setPreferredSize(new Dimension(300, 19));
        this.jTextField_Constraint.setToolTipText(
            "type the constraint here, which will be applied to parse the annotation");
        this.jTextField_Constraint.setText("");
        this.jTextField_Constraint.addActionListener(new
            FilterPanel_jTextField_Constraint_actionAdapter(this));
        this.jButton_GO.setBackground(new Color(223, 190, 239));
        this.jButton_GO.setBorder(BorderFactory.createEtchedBorder());
        this.jButton_GO.setMinimumSize(new Dimension(68, 19));
        this.jButton_GO.setPreferredSize(new Dimension(68, 19));
        this.jButton_GO.setText("GO");
        this.jButton_GO.addActionListener(new
            FilterPanel_jButton_GO_actionAdapter(this));
        this.jScrollPane_Result.getViewport().setBackground(new Color(223, 223, 255));
        this.jPanel_Status.setBackground(new Color(223, 223, 255));
        this.jButtonAND.setBorder(BorderFactory.createEtchedBorder());
        this.jButtonAND.setMinimumSize(new Dimension(62, 19));
        this.jButtonAND.setPreferredSize(new Dimension(62, 19));
        this.jButtonAND.setText("AND");
        this.jButtonAND.addActionListener(new
            FilterPanel_jButtonAND_actionAdapter(this));
        this.jButtonOR.setBorder(BorderFactory.createEtchedBorder());
        this.jButtonOR.setMinimumSize(new Dimension(62, 19));
        this.jButtonOR.setPreferredSize(new Dimension(62, 19));
        this.jButtonOR.setText("OR");
        this.jButtonOR.addActionListener(new
                                          FilterPanel_jButtonOR_actionAdapter(this));
        this.jButtonNOT.setBorder(BorderFactory.createEtchedBorder());
        this.jButtonNOT.setMinimumSize(new Dimension(62, 19));
        this.jButtonNOT.setPreferredSize(new Dimension(62, 19));
        this.jButtonNOT.setText("NOT");
        this.jButtonNOT.addActionListener(new
            FilterPanel_jButtonNOT_actionAdapter(this));
        this.jComboBox_Line.setMinimumSize(new Dimension(52, 19));
        this.jComboBox_Line.setPreferredSize(new Dimension(52, 19));
        this.jComboBox_Line.setEditable(true);
        this.jComboBox_Line.addItemListener(new
            FilterPanel_jComboBox_Line_itemAdapter(this));
        this.jLabel_Show.setText("Show ");
        this.jLabel_Lines.setText("Lines");
        this.jButton_RESET.setBorder(BorderFactory.createLoweredBevelBorder());
        this.jButton_RESET.setMinimumSize(new Dimension(68, 19));
        this.jButton_RESET.setPreferredSize(new Dimension(68, 19));
        this.jButton_RESET.setText("Reset");
        this.jButton_RESET.addActionListener(new
                                              FilterPanel_jButton_RESET_actionAdapter(this));
        // Starts disabled because FilterHistory is still empty.
        this.jButtonBack.setEnabled(false);
        this.jButtonBack.setBorder(BorderFactory.createLoweredBevelBorder());
        this.jButtonBack.setMinimumSize(new Dimension(68, 19));
        this.jButtonBack.setPreferredSize(new Dimension(68, 19));
        this.jButtonBack.setText("Back");
        this.jButtonBack.addActionListener(new
                                            FilterPanel_jButtonBack_actionAdapter(this));
        this.jButton_Manual.setBorder(BorderFactory.createLoweredBevelBorder());
        this.jButton_Manual.setMinimumSize(new Dimension(78, 19));
        this.jButton_Manual.setPreferredSize(new Dimension(78, 19));
        jButton_Manual.setMnemonic('M');
        this.jButton_Manual.setText("Manual");
        this.jButton_Manual.addActionListener(new
            FilterPanel_jButton_Manual_actionAdapter(this));
        this.add(jPanel_Result, java.awt.BorderLayout.CENTER);
        this.jPanel_Result.add(jScrollPane_Result, java.awt.BorderLayout.CENTER);
        this.add(jPanel_Control, java.awt.BorderLayout.NORTH);
        this.add(jPanel_Status, java.awt.BorderLayout.SOUTH);
        this.jPanel_Control.add(jLabel_Constraint,
                                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
        this.jPanel_Control.add(jButtonBack,
                                new GridBagConstraints(6, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.jPanel_Control.add(jButton_Manual,
                                new GridBagConstraints(7, 1, 2, 1, 0.0, 0.0,
                GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.jPanel_Control.add(jButtonOR,
                                new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        this.jPanel_Control.add(jButtonAND,
                                new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.jPanel_Control.add(jButtonNOT,
                                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        this.jPanel_Control.add(jButton_GO,
                                new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.jPanel_Control.add(jButton_RESET,
                                new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.jPanel_Control.add(jTextField_Constraint,
                                new GridBagConstraints(1, 0, 4, 1, 0.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.jPanel_Control.add(jLabel_Show,
                                new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST,
                GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        this.jPanel_Control.add(jComboBox_Line,
                                new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.jPanel_Control.add(jLabel_Lines,
                                new GridBagConstraints(8, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Adding the first item and changing the selection fire item events while the listener is
        // already attached. Those events rebuild only the field-initialised pane, which is never
        // shown. Index 3 selects 50.
        this.jComboBox_Line.addItem("5");
        this.jComboBox_Line.addItem("10");
        this.jComboBox_Line.addItem("20");
        this.jComboBox_Line.addItem("50");
        this.jComboBox_Line.addItem("100");
        this.jComboBox_Line.addItem("200");
        this.jComboBox_Line.addItem("500");
        this.jComboBox_Line.addItem("800");
        this.jComboBox_Line.addItem("1000");
        this.jComboBox_Line.addItem("1500");
        this.jComboBox_Line.setSelectedIndex(3);
        // Recreated now that s1 and s2 hold the constructor's lists; it starts with the 50 lines the
        // combo box shows.
        this.jep=new RepEditorPane(50);
        this.jep.setEditable(false);
        this.jep.setPreferredSize(new Dimension(780, 620));
        // The pane is the scroll pane's view, so its 780 by 620 preferred size decides when scroll
        // bars appear.
        this.jScrollPane_Result.setViewportView(jep);
    }



    /**
     * Appends the operator padded with spaces, unless the text already ends in one of the three
     * padded operators; for example, 'kinase' becomes 'kinase AND '. Text typed by hand is not
     * checked.
     */
    public void jButtonAND_actionPerformed(ActionEvent e) {
      String current=jTextField_Constraint.getText();
      if(current.endsWith(" AND ")|| current.endsWith(" OR ") || current.endsWith(" NOT ")) return;
      else{
        jTextField_Constraint.setText(current+" AND ");
      }
    }

    /**
     * Follows the same rule as AND: 'kinase' becomes 'kinase OR ', while 'kinase AND ' is left
     * unchanged.
     */
    public void jButtonOR_actionPerformed(ActionEvent e) {
      String current=jTextField_Constraint.getText();
      if(current.endsWith(" AND ")|| current.endsWith(" OR ") || current.endsWith(" NOT ")) return;
      else{
        jTextField_Constraint.setText(current+" OR ");
      }
    }

    /**
     * Only a trailing NOT blocks this button, so NOT may follow AND or OR. For example, 'a AND '
     * becomes 'a AND  NOT '; the double space splits into an empty word, which Annotation_Filter's
     * loop skips.
     */
    public void jButtonNOT_actionPerformed(ActionEvent e) {
      String current=jTextField_Constraint.getText();
      if(current.endsWith(" NOT ")) return;
      else{
        jTextField_Constraint.setText(current+" NOT ");
      }
    }

    /**
     * Runs for both the deselect and the select event of a single change, and each time it reads
     * the item now selected. The pane can therefore be rebuilt twice with the same count.
     */
    public void jComboBox_Line_itemStateChanged(ItemEvent e) {
      // The combo box is editable; typed text that is not an integer is put back to the count
      // shown now.
      int l;
      try{
        l=Integer.parseInt(jComboBox_Line.getSelectedItem().toString());
      }catch(NumberFormatException nfe){
        // Putting the shown count back selects a different item, which fires further item events
        // that then parse successfully.
        jComboBox_Line.setSelectedItem(""+jep.line);
        return;
      }
      jep.changeLineNumber(l);
    }

    /**
     * Applies the typed text and rebuilds the pane with its current line count. For example,
     * applying 'a' and then 'b' leaves the empty filter and then 'a' on FilterHistory; the empty
     * string stands for no filter.
     */
    public void jButton_GO_actionPerformed(ActionEvent e) {
      String filterstr=jTextField_Constraint.getText();
      // The filter applied until now goes on top of the history, so Back returns to it.
      FilterHistory.push(jep.filter);
      jButtonBack.setEnabled(true);
      jep.setFilter(filterstr);
      // Returns the view to the first line of the new listing.
      jScrollPane_Result.getVerticalScrollBar().setValue(0);
      jScrollPane_Result.repaint();
      jScrollPane_Result.getVerticalScrollBar().repaint();//Repaint the vertical scrollbar
    }

    /**
     * Clears only the text field; the pane keeps the filter last applied until GO or Back is used.
     */
    public void jButton_RESET_actionPerformed(ActionEvent e) {
      jTextField_Constraint.setText("");
    }

    /**
     * Continuing the GO example, the first Back restores 'a' and the second restores the empty
     * filter, which also disables Back. The restored filter rebuilds the pane with jep.line, and
     * the pane is then rebuilt again with the count parsed from the combo box.
     */
    public void jButtonBack_actionPerformed(ActionEvent e) {
      String temp=FilterHistory.pop().toString();
      jTextField_Constraint.setText(temp);
      if(FilterHistory.isEmpty())
       jButtonBack.setEnabled(false);
      jep.setFilter(jTextField_Constraint.getText());
      jep.showLineNumber(Integer.parseInt(jComboBox_Line.getSelectedItem().toString()));
    }

    /**
     * Pressing Enter in the filter field applies it exactly as GO does, including the history
     * push.
     */
    public void jTextField_Constraint_actionPerformed(ActionEvent e) {
      jButton_GO_actionPerformed(e);
    }
    /**
     * Opens the HTML manual in a new frame. The relative path is resolved against the working
     * directory by File.getAbsolutePath. If setPage throws IOException because the file cannot be
     * read, a message dialog is shown instead.
     */
    public void jButton_Manual_actionPerformed(ActionEvent e) {
                try{
                    JFrame jf_manual=new JFrame();
                    jf_manual.setTitle("Annotation Browser Manual");
                    File file=new File("document/InGeno_Annotation_Browser_Manual.html");
                    String str=file.getAbsolutePath();
                    str="file:"+str;
                    JEditorPane jep_manual=new JEditorPane("text/html","");
                    JScrollPane jsp_manual=new JScrollPane(jep_manual);
                    jep_manual.setPage(str);
                    jf_manual.getContentPane().setLayout(new BorderLayout());
                    jf_manual.getContentPane().add(jsp_manual,"Center");
                    jf_manual.pack();
                    jf_manual.setPreferredSize(new Dimension(800,600));
                    Dimension dlgSize  = jf_manual.getPreferredSize();
                    Dimension frmSize  =FatherFrame.getSize();
                    Point     loc      = FatherFrame.getLocation();
                    // The first pack sized the frame to its content. The preferred size now fixes
                    // 800 by 600 for this centring sum and for the second pack. For example, an
                    // owner of 1000 by 800 at (100, 50) places the manual at (200, 150).
                    jf_manual.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
                    jf_manual.pack();
                    jf_manual.setVisible(true);
                }
                catch (IOException IOe){
                             JOptionPane.showMessageDialog(this,
                                          "Tutorial files missing",
                                          "Tutorial files or folders not existed!",
                                          JOptionPane.INFORMATION_MESSAGE);
                }
    }

/**
 * Shows the annotations of both genomes that pass the current filter,
 * up to the given number of lines per genome.
 */
    class RepEditorPane extends JEditorPane{
      /**
       * Number of matching lines shown per genome; every showLineNumber call updates it.
       */
      private int line=100;
      /**
       * Trimmed filter currently in force; an empty value lets every annotation through.
       */
      private String filter="";
    /**
     * Rebuilds with the stored count, so the new filter shows as many lines as the old one.
     */
    public void setFilter(String filter){
       this.filter=filter.trim();
       this.changeLineNumber(line);
      }
      /**
       * Sets the HTML content type before the first rendering, so showLineNumber takes its HTML
       * branch; lineno becomes the initial count.
       */
      public RepEditorPane(int lineno) {
        super();
        line=lineno;
        this.setContentType("text/html");
        this.showLineNumber(line);

      }

      public void changeLineNumber(int lineno){
        this.showLineNumber(lineno);
      }

      /**
       * Regenerates the whole text on each call, scanning each list until lineno matches are taken
       * or the list ends.
       */
      public void showLineNumber(int lineno){
        line=lineno;
        String content="";
        if(this.getContentType().equalsIgnoreCase("text/html")){
          // The pre element keeps the tabs and newlines that separate names, descriptions and
          // lines.
          content=content+"<pre><b><font color=red>Genome1</font></b>\n";
          // t counts matches, and the match that would be number lineno+1 ends the loop. With
          // lineno 5, the sixth match sets t to 6 and breaks. With 0 or less, the first match
          // already breaks and leaves t at 1, so neither lines nor the no-hits note appear.
          int t=0;
          for(int i=0;i<s1.size();i++){
            Contig c1=(Contig)s1.get(i);
            if(test_constraint(c1.getDescription(),filter)){
              t++;
              if(t>lineno) break;
              content=content+"<b>"+c1.getName()+"</b>\t"+c1.getDescription()+"\n";
            }
          }
          // t is still 0 only when no description passed, which includes an empty list.
          if(t==0) content=content+"no hits found in the annotation of the Genome1!";
          content=content+"\n<b><font color=red>Genome2</font></b>\n";
          t=0;
          for(int i=0;i<s2.size();i++){
            Contig c1=(Contig)s2.get(i);
            if(test_constraint(c1.getDescription(),filter)){
              t++;
              if(t>lineno) break;
              content=content+"<b>"+c1.getName()+"</b>\t"+c1.getDescription()+"\n";
            }
          }
          if(t==0) content=content+"no hits found in the annotation of the Genome2!";
          content=content+"\n</pre>";

        }
        else{
          // This plain-text branch runs only when the content type is not text/html, and it omits
          // the no-hits notes.
          content="Genome1\n";
          int t=0;
          for(int i=0;i<s1.size();i++){
            Contig c1=(Contig)s1.get(i);
            if(test_constraint(c1.getDescription(),filter)){
              t++;
              if(t>lineno) break;
              content=content+c1.getName()+"\t"+c1.getDescription()+"\n";
            }
          }

          content=content+"\n"+"Genome2"+"\n";
          t=0;
          for(int i=0;i<s2.size();i++){
            Contig c1=(Contig)s2.get(i);
            if(test_constraint(c1.getDescription(),filter)){
              t++;
              if(t>lineno) break;
              content=content+c1.getName()+"\t"+c1.getDescription()+"\n";
            }
          }

        }
        this.setText(content);
      }//end of function

    /**
     * A blank filter passes every description without building an Annotation_Filter. Otherwise a
     * new instance is needed per description, since get_result leaves its instance's filter and
     * stacks changed. Each filter word goes through Pattern.compile, so an invalid pattern throws
     * PatternSyntaxException out of the rebuild.
     */
    private boolean test_constraint(String test_string, String filter){
      if(filter.trim().equals("")) return true;
      return new Annotation_Filter( test_string,filter).get_result();
    }

    }//end of inner class jep

}

/**
 * Each adapter below holds the panel it was created for and forwards its event unchanged to the
 * handler named after the same control.
 */
class FilterPanel_jButton_Manual_actionAdapter implements java.awt.event.ActionListener {
    FilterPanel adaptee;

    FilterPanel_jButton_Manual_actionAdapter(FilterPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton_Manual_actionPerformed(e);
    }
}

class FilterPanel_jTextField_Constraint_actionAdapter implements java.awt.event.ActionListener {
    FilterPanel adaptee;

    FilterPanel_jTextField_Constraint_actionAdapter(FilterPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jTextField_Constraint_actionPerformed(e);
    }
}

class FilterPanel_jButton_RESET_actionAdapter implements java.awt.event.ActionListener {
    FilterPanel adaptee;

    FilterPanel_jButton_RESET_actionAdapter(FilterPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton_RESET_actionPerformed(e);
    }
}

/**
 * Forwards item events of both kinds, select and deselect, so the handler runs twice per change.
 */
class FilterPanel_jComboBox_Line_itemAdapter implements java.awt.event.ItemListener {
    FilterPanel adaptee;

    FilterPanel_jComboBox_Line_itemAdapter(FilterPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.jComboBox_Line_itemStateChanged(e);
    }
}

class FilterPanel_jButtonNOT_actionAdapter implements java.awt.event.ActionListener {
    FilterPanel adaptee;

    FilterPanel_jButtonNOT_actionAdapter(FilterPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonNOT_actionPerformed(e);
    }
}

class FilterPanel_jButtonOR_actionAdapter implements java.awt.event.ActionListener {
    FilterPanel adaptee;

    FilterPanel_jButtonOR_actionAdapter(FilterPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOR_actionPerformed(e);
    }
}

class FilterPanel_jButton_GO_actionAdapter implements java.awt.event.ActionListener {
    FilterPanel adaptee;

    FilterPanel_jButton_GO_actionAdapter(FilterPanel adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton_GO_actionPerformed(e);
    }
}
