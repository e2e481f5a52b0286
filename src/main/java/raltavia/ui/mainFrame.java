/*
 * Runs the main window of a viewer that compares the genes of two species, read as Contig lists
 * from a database table, and shows them as a dot plot, as two gene rows joined by lines between
 * orthologue pairs, and as a text report. A dot analysis fills the shared lists s1 and s2 and
 * finds maxLen1/maxLen2. It then runs ortholog_reprocess, which colours unpaired genes, keeps only
 * mutual orthologue pairs as LineElements in lines and tags genes by keyword in characters.
 * Compare fits a regression through the line ends, and CalculateLines sorts each line into a
 * colour class 0..6. ComparePane and DotAPane read these fields and the view settings
 * (shiftG1/shiftG2, visual_ratio, row1/row2, colorPlan) on every repaint, so each handler changes
 * a field and then calls repaint. Compare and Report stay disabled until a dot analysis succeeds,
 * and the small adapter classes at the end pass each Swing event to its handler here.
 */
package raltavia.ui;

import com.birosoft.liquid.LiquidLookAndFeel;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import raltavia.algorithm.CharacterBlock;
import raltavia.algorithm.Contig;
import raltavia.algorithm.LineElement;
import raltavia.algorithm.LinearRegression;
import raltavia.algorithm.MouseSelected;
import raltavia.algorithm.SplitToWords;
import raltavia.io.ToDB;
import raltavia.io.dbInterface;
import raltavia.readfile.ui.GenomeToProteomeUI;
import raltavia.readfile.ui.ReadFileUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.OceanTheme;

public class mainFrame extends JFrame implements dbInterface{
	/**
	 * Lazily created by getInstance, so every getInstance caller shares one frame.
	 */
	private static mainFrame _INSTANCE=null;
	/**
	 * Any value other than 1 makes CalculateLines use the plain coordinate difference instead of
	 * the regression distance.
	 */
	private int mode_selected=1;//1 regression; 2 distance;
	/**
	 * Gene lists (Contig) of org1 and org2, null until the first database read; the indices that
	 * MouseSelected carries point into these lists.
	 */
	private ArrayList s1=null,s2=null;
	/**
	 * CharacterBlocks built by character_finder, at most one per gene; drawn only while sc_flag is
	 * true.
	 */
	private ArrayList characters=new ArrayList();
	/**
	 * Flipped by both the Character toolbar button and the Function menu item; it shows or hides
	 * the keyword bars and their legend.
	 */
	private boolean sc_flag=false;
	/**
	 * Pixels added to the width of every gene box in ComparePane, so very short genes stay
	 * visible; the Enrichment check box sets 1 or 0.
	 */
	private int genome_enrich=1; //enrich mode for analysis

	/**
	 * One LineElement per mutual orthologue pair; X1 is the gene midpoint in genome 1 and X2 the
	 * midpoint in genome 2, both in base positions.
	 */
	private ArrayList lines=new ArrayList(3000); //the syntemy lines to draw
	/**
	 * Species keys placed in the SELECT statements that load s1 and s2.
	 */
	private String org1="lmo";
	private String org2="lwe";
	/**
	 * Largest end coordinate found in s1 and s2; maxLen is the larger of the two and sets the
	 * width of the comparison pane.
	 */
	private int maxLen1,maxLen2;
	private int maxLen;

	/**
	 * Base positions per pixel in the dot plot, set to 20 times the zoom slider, so slider value 5
	 * gives 100.
	 */
	private int DotARatio=100;
	/**
	 * Top y pixel of the genome 1 and genome 2 rows in ComparePane; each row is 20 pixels high,
	 * and mouse hit tests use the same bands.
	 */
	private int row1=50,row2=250;
	private Color DotColor=Color.BLACK;
	private Color DotBColor=Color.WHITE;
	/**
	 * Extra pixels added to both sides of each dot; copied from jSli_enrich, range 1..5.
	 */
	private int DotenRich=1;
	/**
	 * Buttons of the palette window; index k shows and edits colorPlan[k].
	 */
	private JButton jBu[]=new JButton[7];
	/**
	 * Text of the report tab, rebuilt on each Report press.
	 */
	private String ct="";
	/**
	 * Offsets in base positions added to each genome's coordinates before dividing by
	 * visual_ratio, so each row scrolls by its own amount.
	 */
	private int shiftG1=0,shiftG2=0;
	/**
	 * Base positions per pixel in ComparePane, set to 50 times the zoom slider; 300 matches the
	 * slider's default of 6.
	 */
	private int visual_ratio=300;
	/**
	 * Intercept (a) and slope (b) from the regression; they stay 0 until Compare runs.
	 */
	private float a,b;//to record the regression parameters
	/**
	 * Colour for each line class 0..6 that CalculateLines stores in a LineElement.
	 */
	private Color colorPlan[]=new Color[7];
	/**
	 * Divisor in the line class formula, set to 10 to the power of slider/10; 100 matches the
	 * slider's default of 20.
	 */
	private float threshold_colorCluster=100;
	/**
	 * Tip panes now added to ComparePane; mouseMoved empties it before it adds a new tip.
	 */
	ArrayList desList=new ArrayList();//hold the tips
	/**
	 * Name to Contig maps for the genes that still have an orthologue, filled by Compare and read
	 * by the double-click detail window.
	 */
	private HashMap hs1=new HashMap(3000,0.8f);
	private HashMap hs2=new HashMap(3000,0.8f);
	/**
	 * Last path picked in a file chooser; the next chooser opens there.
	 */
	private String thisPath=".";
	/**
	 * A single pane that every Compare reuses, so its listeners must not be added twice.
	 */
	private ComparePane comparePane=new ComparePane();
	/**
	 * Holds the current DotAPane; the picture saved for the Analysis tab is taken from this panel.
	 */
	private JPanel jpDotP=new JPanel();
    /**
     * Parallel to colorName: entry j names the category whose keywords are colorKeyD[j] in
     * character_finder.
     */
    private ArrayList colorDescription=new ArrayList();
	private ArrayList colorName=new ArrayList();
	/*
	 * save the changing content to a JPEG file
	 */
	public void saveComponentToJPEG(Component c, String fileName) {
		// Renders c at its current size into an RGB image and writes it as JPEG at full quality.
		// Any exception, such as a zero width or height rejected by BufferedImage, ends in a
		// message dialog and no file.
		try{
		Dimension d = c.getSize();
		BufferedImage bi = new BufferedImage(d.width, d.height,BufferedImage.TYPE_INT_RGB);
		// printAll paints the component and all its children into the image, not only the part now
		// on screen.
		c.printAll( bi.getGraphics() );
		// try-with-resources closes the file even when encoding throws.
		try(OutputStream bout=new FileOutputStream( fileName )){
		JPEGImageEncoder jpegx = JPEGCodec.createJPEGEncoder( bout );
		JPEGEncodeParam jpge = jpegx.getDefaultJPEGEncodeParam(bi);
		// quality 0-1
		jpge.setQuality(1.0f,false);
		// The second argument false given to setQuality above leaves the quantization tables
		// un-forced to baseline; encode writes the image with these parameters.
		jpegx.encode(bi, jpge);
		}
		}catch(Exception e){
			JOptionPane.showMessageDialog(this, "can not save the picture: "+e);
		}
	}


  JPanel contentPane;
  BorderLayout borderLayout1 = new BorderLayout();
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuFile = new JMenu();
  JMenuItem jMenuFileExit = new JMenuItem();
  JMenu jMenuHelp = new JMenu();
  JMenuItem jMenuHelpAbout = new JMenuItem();
  JToolBar jToolBar = new JToolBar();
  JButton jButtonOpen = new JButton();
  JButton jButtonCleanData = new JButton();
  JButton jButtonCharacter = new JButton();
  /**
   * Icons are loaded from the img folder beside this class on the class path.
   */
  ImageIcon image1=new ImageIcon(mainFrame.class.getResource("img/fileopen.png"));
  ImageIcon image2=new ImageIcon(mainFrame.class.getResource("img/cleanmemory.png"));
  ImageIcon image3 = new ImageIcon(mainFrame.class.getResource("img/character.png"));
  ImageIcon image4 = new ImageIcon(mainFrame.class.getResource("img/dotanalysis.png"));
  ImageIcon image5 = new ImageIcon(mainFrame.class.getResource("img/compare.png"));
  ImageIcon image6 = new ImageIcon(mainFrame.class.getResource("img/report.png"));
  ImageIcon image7 = new ImageIcon(mainFrame.class.getResource("img/aboutme.png"));
  ImageIcon image8 = new ImageIcon(mainFrame.class.getResource("img/genometoproteome.png"));
  ImageIcon image9 = new ImageIcon(mainFrame.class.getResource("img/makeasnapshot.png"));
  ImageIcon image10 = new ImageIcon(mainFrame.class.getResource("img/loadasnapshot.png"));
  ImageIcon image11 = new ImageIcon(mainFrame.class.getResource("img/filesavepicture.png"));
  ImageIcon image12 = new ImageIcon(mainFrame.class.getResource("img/enrich.png"));
  ImageIcon image13 = new ImageIcon(mainFrame.class.getResource("img/theme.png"));
  ImageIcon image14 = new ImageIcon(mainFrame.class.getResource("img/reset.png"));
  ImageIcon image15 = new ImageIcon(mainFrame.class.getResource("img/exit.png"));
  ImageIcon image16 = new ImageIcon(mainFrame.class.getResource("img/editor.png"));
  ImageIcon image17 = new ImageIcon(mainFrame.class.getResource("img/modesetting.png"));
  ImageIcon image18 = new ImageIcon(mainFrame.class.getResource("img/info.png"));
  JLabel statusBar = new JLabel();
  JTabbedPane jTP_viewer = new JTabbedPane();
  JPanel jP_analysis = new JPanel();
  JPanel jP_compare = new JPanel();
  JPanel jP_report = new JPanel();
  JButton jButtonDotAnalysis = new JButton();
  JPanel jPanel_DotA = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel jP_DotA_Upper = new JPanel();
  JPanel jP_DotA_Unter = new JPanel();
  BorderLayout borderLayout_analysis = new BorderLayout();
  JScrollPane jSP_DotA = new JScrollPane();
  BorderLayout borderLayout4 = new BorderLayout();
  JSlider jSli_DotA_Zoom = new JSlider();
  JButton jBu_dotColor = new JButton();
  /**
   * The colour chooser last opened for dots and for background; their listeners read these fields
   * when a colour changes.
   */
  JColorChooser Dotc,DotBc;
  JButton jBu_dotBColor = new JButton();
  JSlider jSli_enrich = new JSlider();
  JLabel jLabel_Zoom = new JLabel();
  JLabel jLabel_enrich = new JLabel();
  JButton jBu_Compare = new JButton();
  BorderLayout borderLayout_compare = new BorderLayout();
  JPanel jPanel_compare_control = new JPanel();
  JPanel jPanel_compare_main = new JPanel();
  JScrollPane jSP_compare = new JScrollPane();
  BorderLayout borderLayout_comare_main = new BorderLayout();
  GridBagLayout gridBagLayout_compare_control = new GridBagLayout();
  JLabel jLabel_scroll_genome1 = new JLabel();
  JLabel jLabel_scroll_genome2 = new JLabel();
  JScrollBar jScrollBar_Cgenome1 = new JScrollBar();
  JScrollBar jScrollBar_Cgenome2 = new JScrollBar();
  JLabel jLabel_compareZoom = new JLabel();
  JSlider jSlider_compareZoom = new JSlider();
  JLabel jLabel_row2_pos = new JLabel();
  JSlider jSlider_Compare_row2D = new JSlider();
  JLabel jLabel_ColorPlan = new JLabel();
  JRadioButton jRadioButtonColor1 = new JRadioButton();
  JRadioButton jRadioButtonColor2 = new JRadioButton();
  JRadioButton jRadioButtonColor3 = new JRadioButton();
  JRadioButton jRadioButtonColor4 = new JRadioButton();
  JSlider jSlider_colorThreshold = new JSlider();
  ButtonGroup buttonGroup_colorCluster = new ButtonGroup();
  JTextField jTextField_Cthreshod = new JTextField();
  JButton jButton_colorPallet = new JButton();
  JButton jButtonReport = new JButton();
  JPanel jPanelReport = new JPanel();
  BorderLayout borderLayoutReport = new BorderLayout();
  JScrollPane jScrollPane_reportPane = new JScrollPane();
  JEditorPane jEditorPane_report = new JEditorPane();
  BorderLayout borderLayout3 = new BorderLayout();
  JButton jButton_CReset = new JButton();
  /**
   * Set to this at the start of jbInit; anonymous listeners and dialogs use it to reach the frame.
   */
  JFrame thisFrame;
  //Construct the frame
  public mainFrame() {
    // Exit on close ends the whole program; an exception from jbInit is caught here, so the
    // constructor always returns a frame.
    try {
		  this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      jbInit();
    }
    catch(Exception e) {
    }
  }

  /**
  * get the only frame instance
  * @return mainFrame instance as a JFrame
  */
	 public static mainFrame getInstance(){
	  // The first call builds the frame and later calls return the same object.
	  if(_INSTANCE==null){
		  _INSTANCE=new mainFrame();
	  }
	  return _INSTANCE;
	}
	// Theme Change System
 	public void dowinLookAndFeel(String wlf){
		// Takes a look-and-feel class name; on failure (class missing or not supported) it prints
		// a message and the previous look stays.
		try{
	  		UIManager.setLookAndFeel(wlf);
	  		// Without this, components that already exist would keep their old UI delegates until
	  		// they were rebuilt.
	  		SwingUtilities.updateComponentTreeUI(this);
		}catch(Exception exc){
			System.out.println("error during the new theme initiation, your system does not support this theme, please try another one!");
		}
	}

    /*
     * the initiation of the themes
     */
	void initMenuThemes(){
		// Builds the Themes and Modes submenus; jbInit calls it before it places jMenuThemes and
		// jMenuModes into the Options menu.
		JMenuItem themeSystem=new JMenuItem("System");
		JMenuItem themeMetal=new JMenuItem("Metal");
		JMenuItem themeMotif=new JMenuItem("Motif");
		JMenuItem themeGTK=new JMenuItem("GTK");
		JMenuItem themeLiquid=new JMenuItem("Liquid");
		jMenuThemes.setText("Themes");
	  	jMenuThemes.setToolTipText("Change themes (LookAndFeel)");
	  	jMenuThemes.setMnemonic('T');
		jMenuThemes.add(themeSystem);
		jMenuThemes.add(themeMetal);
		jMenuThemes.add(themeMotif);
		jMenuThemes.add(themeGTK);
		jMenuThemes.add(themeLiquid);
		themeSystem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				dowinLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			}
		});
		themeMetal.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				dowinLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
				try{
		        	// The Ocean theme is set after the Metal look is set; any exception is ignored
		        	// and the look change already made stays.
		        	MetalLookAndFeel.setCurrentTheme(new OceanTheme());
		        	}catch(Exception ex){}
			}
		});
	    themeGTK.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				dowinLookAndFeel("com.sun.java.swing.plaf.gtk.GTKLookAndFeel");
			}
		});
		themeMotif.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				dowinLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
			}
		});
		themeLiquid.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				dowinLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
				try{
                        // Window decorations of the Liquid look are switched on after the look is
                        // set; any failure is ignored.
                        LiquidLookAndFeel.setLiquidDecorations(true);
				}catch(Exception exce){}
			}
		});
	    JMenuItem submenu_mode1=new JMenuItem("Regression Mode");
	    submenu_mode1.setToolTipText("Mode according to the distance to the regression line, which is suitable for two close related genomes");
	    JMenuItem submenu_mode2=new JMenuItem("Absolute Mode");
	    submenu_mode2.setToolTipText("Mode according to the absolute distance between orthologoues, which is suitable for distantly related genomes");
	    jMenuModes.setText("Modes");
	    jMenuModes.setToolTipText("Change modes");
	    jMenuModes.setMnemonic('M');
	    jMenuModes.add(submenu_mode1);
	    jMenuModes.add(submenu_mode2);
	    // A mode change only re-sorts the existing lines with the current a and b; before any
	    // Compare both are 0, so regression mode then measures each line by its X2 alone.
	    submenu_mode1.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				mode_selected=1;
				CalculateLines();
				// Repaints the frame so ComparePane draws the new classes.
				thisFrame.repaint();
			}
		});
		submenu_mode2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				mode_selected=2;
				CalculateLines();
				thisFrame.repaint();
			}
		});
	}
    JMenuItem jMenuItemImportData = new JMenuItem();
    JMenu jMenuOptions = new JMenu();
    JMenuItem jMenuItemCharacters = new JMenuItem();
    JSlider jSlider_hideThres = new JSlider();
    JLabel jLabelHideThres = new JLabel();
    JCheckBox jCheckBoxEnrich = new JCheckBox();
    JMenuItem jMenuItemGenomeEnrich = new JMenuItem();
    JMenuItem jMenuItemResetOptions = new JMenuItem();
    JMenuItem jMenuItemMakeMirror = new JMenuItem();
    JMenuItem jMenuItemResoreMirror = new JMenuItem();
    JMenuItem jMenuItemClean = new JMenuItem();
    JMenu jMenuTools = new JMenu();
    JMenuItem jMenuItemGtoP = new JMenuItem();
    JMenu jMenuThemes=new JMenu();
    JMenu jMenuModes=new JMenu();
    JMenuItem jMenuItemSavePicture = new JMenuItem();
  //Component initialization
  private void jbInit() throws Exception  {
  	// Assigned first, because the listeners wired below refer to thisFrame.
  	thisFrame=this;
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(borderLayout1);
    this.setSize(new Dimension(780, 650));
    this.setTitle("inGeno Viewer");
    statusBar.setToolTipText("");
    statusBar.setText("Welcome to inGeno...");
    //theme and mode setting
    initMenuThemes();


    jMenuFile.setMnemonic('F');
    jMenuFile.setText("File");
    jMenuFileExit.setIcon(image15);
    jMenuFileExit.setMnemonic('X');
    jMenuFileExit.setText("Exit");
    // Ctrl+X exits; the same pattern below binds Ctrl+I, Ctrl+M, Ctrl+R, Ctrl+C and Ctrl+S.
    jMenuFileExit.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_X,ActionEvent.CTRL_MASK,false));
    jMenuFileExit.addActionListener(new mainFrame_jMenuFileExit_ActionAdapter(this));
    jMenuHelp.setMnemonic('H');
    jMenuHelp.setText("Help");
    jMenuHelpAbout.setIcon(image7);
    jMenuHelpAbout.setMnemonic('A');
    jMenuHelpAbout.setText("About");
    jMenuHelpAbout.addActionListener(new mainFrame_jMenuHelpAbout_ActionAdapter(this));
    jMenuItemImportData.setIcon(image1);
    jMenuItemImportData.setMnemonic('I');
    jMenuItemImportData.setText("Import data from disk");
    jMenuItemImportData.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_I,ActionEvent.CTRL_MASK,false));
    jMenuItemImportData.addActionListener(new mainFrame_jMenuItemImportData_actionAdapter(this));
    jButtonCharacter.addActionListener(new mainFrame_jButtonCharacter_actionAdapter(this));
    jMenuOptions.setMnemonic('O');
    jMenuOptions.setText("Options");
    jMenuItemCharacters.setToolTipText("Show function character of the genes");
    jMenuItemCharacters.setIcon(image3);
    jMenuItemCharacters.setMnemonic('F');
    jMenuItemCharacters.setText("Function");
    jMenuItemCharacters.addActionListener(new mainFrame_jMenuItemCharacters_actionAdapter(this));
    // Range 0..6, default 4: ComparePane draws only lines whose class is at most this value, so
    // classes 5 and 6 start hidden.
    jSlider_hideThres.setOrientation(JSlider.VERTICAL);
    jSlider_hideThres.setMaximum(6);
    jSlider_hideThres.setPreferredSize(new Dimension(16, 70));
    jSlider_hideThres.setToolTipText("Threshold for hiding insignificant parts");
    jSlider_hideThres.setValue(4);
    jSlider_hideThres.addChangeListener(new mainFrame_jSlider_hideThres_changeAdapter(this));
    jLabelHideThres.setText("Hide");
    // Selected means genome_enrich 1, matching the field's start value.
    jCheckBoxEnrich.setSelected(true);
    jCheckBoxEnrich.setText("Enrichment");
    jCheckBoxEnrich.addChangeListener(new mainFrame_jCheckBoxEnrich_changeAdapter(this));
    jMenuItemGenomeEnrich.setIcon(image12);
    jMenuItemGenomeEnrich.setMnemonic('G');
    jMenuItemGenomeEnrich.setText("Genome Enrich.");
    jMenuItemGenomeEnrich.addActionListener(new mainFrame_jMenuItemGenomeEnrich_actionAdapter(this));
    jMenuItemResetOptions.setIcon(image14);
    jMenuItemResetOptions.setMnemonic('R');
    jMenuItemResetOptions.setText("Reset Options");
    jMenuItemResetOptions.addActionListener(new mainFrame_jMenuItemResetOptions_actionAdapter(this));
    // Compare and Report start disabled; a successful dot analysis enables them.
    jBu_Compare.setEnabled(false);
    jMenuItemCompare.setEnabled(false);
    jBu_Compare.setIcon(image5);
    jButtonReport.setEnabled(false);
    jButtonReport.setIcon(image6);
    jMenuItemMakeMirror.setIcon(image9);
    jMenuItemMakeMirror.setMnemonic('M');
    jMenuItemMakeMirror.setText("Make a memory snapshot");
    jMenuItemMakeMirror.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_M,ActionEvent.CTRL_MASK,false));
    jMenuItemMakeMirror.addActionListener(new mainFrame_jMenuItemMakeMirror_actionAdapter(this));
    jMenuItemResoreMirror.setIcon(image10);
    jMenuItemResoreMirror.setMnemonic('R');
    jMenuItemResoreMirror.setText("Restore from a snapshot");
    jMenuItemResoreMirror.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_R,ActionEvent.CTRL_MASK,false));
    jMenuItemResoreMirror.addActionListener(new mainFrame_jMenuItemResoreMirror_actionAdapter(this));
    jMenuItemClean.setIcon(image2);
    jMenuItemClean.setMnemonic('C');
    jMenuItemClean.setText("Clean");
    jMenuItemClean.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_C,ActionEvent.CTRL_MASK,false));
    jMenuItemClean.addActionListener(new mainFrame_jMenuItemClean_actionAdapter(this));
    jMenuTools.setMnemonic('T');
    jMenuTools.setText("Tools");
    jMenuItemGtoP.setIcon(image8);
    jMenuItemGtoP.setMnemonic('G');
    jMenuItemGtoP.setText("GenomeToProteome");
    jMenuItemGtoP.addActionListener(new mainFrame_jMenuItemGtoP_actionAdapter(this));
    jButtonCleanData.addActionListener(new mainFrame_jButtonCleanData_actionAdapter(this));
    contentPane.setPreferredSize(new Dimension(640, 480));
    jTP_viewer.setBackground(new Color(212, 212, 223));
    jP_analysis.setBackground(new Color(250, 250, 250));
    jP_analysis.setLayout(borderLayout_analysis);
    jP_compare.setBackground(new Color(204, 204, 248));
    jP_compare.setLayout(borderLayout_compare);
    jP_report.setBackground(new Color(231, 204, 204));
    jP_report.setLayout(borderLayout3);
    jButtonOpen.addActionListener(new mainFrame_jButtonOpen_actionAdapter(this));
    jButtonDotAnalysis.setIcon(image4);
    jButtonDotAnalysis.setText("Dotplot");
    jButtonDotAnalysis.addActionListener(new mainFrame_jButtonDotAnalysis_actionAdapter(this));
    jPanel_DotA.setLayout(borderLayout2);
    jP_DotA_Upper.setLayout(borderLayout4);
    // Range 1..300; the handler sets DotARatio to 20 times the value.
    jSli_DotA_Zoom.setMaximum(300);
    jSli_DotA_Zoom.setMinimum(1);
    jSli_DotA_Zoom.setPaintTicks(true);
    jSli_DotA_Zoom.setToolTipText("zoom");
    jSli_DotA_Zoom.addChangeListener(new mainFrame_jSli_DotA_Zoom_changeAdapter(this));
    jBu_dotColor.setToolTipText("change the color of the dots");
    jBu_dotColor.setActionCommand("");
    jBu_dotColor.setText("Fgcol");
    jBu_dotColor.addActionListener(new mainFrame_jBu_dotColor_actionAdapter(this));
    jBu_dotBColor.setToolTipText("change the backgroud");
    jBu_dotBColor.setText("Bgcol");
    jBu_dotBColor.addActionListener(new mainFrame_jBu_dotBColor_actionAdapter(this));
    jSli_enrich.setMajorTickSpacing(1);
    jSli_enrich.setMaximum(5);
    jSli_enrich.setMinimum(1);
    jSli_enrich.setMinorTickSpacing(1);
    jSli_enrich.setPaintTicks(true);
    jSli_enrich.setMaximumSize(new Dimension(50, 27));
    jSli_enrich.setMinimumSize(new Dimension(20, 27));
    jSli_enrich.setPreferredSize(new Dimension(50, 27));
    // The listener is added on the next line, after this setValue, so DotenRich is copied from the
    // slider near the end of jbInit.
    jSli_enrich.setValue(3);
    jSli_enrich.addChangeListener(new mainFrame_jSli_enrich_changeAdapter(this));
    jLabel_Zoom.setText("Zoom");
    jLabel_enrich.setToolTipText("");
    jLabel_enrich.setText("BigDot");
    jBu_Compare.setText("Compare");
    jBu_Compare.addActionListener(new mainFrame_jBu_Compare_actionAdapter(this));
    jPanel_compare_main.setLayout(borderLayout_comare_main);
    jPanel_compare_control.setLayout(gridBagLayout_compare_control);
    jLabel_scroll_genome1.setText("Genome1");
    jLabel_scroll_genome2.setText("Genome2");
    // Both genome scroll bars get maximum 110; with the default extent of 10 their values run
    // 0..100, and the handlers read this value as a percentage.
    jScrollBar_Cgenome1.setBlockIncrement(5);
    jScrollBar_Cgenome1.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBar_Cgenome1.setPreferredSize(new Dimension(200, 17));
    jScrollBar_Cgenome1.setToolTipText("scroll the genome1");
    jScrollBar_Cgenome1.addAdjustmentListener(new mainFrame_jScrollBar_Cgenome1_adjustmentAdapter(this));
    jScrollBar_Cgenome2.setBlockIncrement(5);
    jScrollBar_Cgenome2.setMaximum(110);
    jScrollBar_Cgenome1.setMaximum(110);
    jScrollBar_Cgenome2.setOrientation(JScrollBar.HORIZONTAL);
    jScrollBar_Cgenome2.setPreferredSize(new Dimension(200, 17));
    jScrollBar_Cgenome2.setToolTipText("scroll the genome2");
    jScrollBar_Cgenome2.addAdjustmentListener(new mainFrame_jScrollBar_Cgenome2_adjustmentAdapter(this));
    jLabel_compareZoom.setText("Zoom In");
    // The listener is added before setMinimum and setValue, so those calls fire it; after
    // setValue(6), visual_ratio is 300.
    jSlider_compareZoom.addChangeListener(new mainFrame_jSlider_compareZoom_changeAdapter(this));
    jSlider_compareZoom.setMinimum(1);
    jSlider_compareZoom.setPreferredSize(new Dimension(200, 17));
    jSlider_compareZoom.setValue(6);
    jLabel_row2_pos.setText("Distance");
    // Listener added after setValue(150), so row2 keeps its start value 250, which equals
    // row1+150+50 as the handler would compute.
    jSlider_Compare_row2D.setMaximum(300);
    jSlider_Compare_row2D.setValue(150);
    jSlider_Compare_row2D.addChangeListener(new mainFrame_jSlider_Compare_row2D_changeAdapter(this));
    jLabel_ColorPlan.setToolTipText("color the gene cluster");
    jLabel_ColorPlan.setText("Rainbow color for clusters");
    jRadioButtonColor1.setToolTipText("7 colors are used in lines, in order to show locus collinear blocks");
    jRadioButtonColor1.setMnemonic('0');
    jRadioButtonColor1.setText("Use 7 colors");
    // Item listeners fire on deselection as well as selection, so a handler also runs when another
    // button of the group is chosen.
    jRadioButtonColor1.addItemListener(new mainFrame_jRadioButtonColor1_itemAdapter(this));
    jRadioButtonColor2.setToolTipText("2 colors are used to show gene rearrangement");
    jRadioButtonColor2.setText("Use 2 colors");
    jRadioButtonColor2.addItemListener(new mainFrame_jRadioButtonColor2_itemAdapter(this));
    jRadioButtonColor3.setToolTipText("2 colors are used to show gene rearrangement");
    jRadioButtonColor3.setText("Reversed 2 colors");
    jRadioButtonColor3.addItemListener(new mainFrame_jRadioButtonColor3_itemAdapter(this));
    jRadioButtonColor4.setToolTipText("7 colors are used in lines, in order to show locus collinear blocks");
    jRadioButtonColor4.setText("Reversed 7 colors");
    jRadioButtonColor4.addItemListener(new mainFrame_jRadioButtonColor4_itemAdapter(this));
    // Range 1..70; the listener is added after setValue(20), so threshold_colorCluster keeps its
    // start value 100 = 10^(20/10).
    jSlider_colorThreshold.setOrientation(JSlider.VERTICAL);
    jSlider_colorThreshold.setMaximum(70);
    jSlider_colorThreshold.setMinimum(1);
    jSlider_colorThreshold.setPreferredSize(new Dimension(16, 70));
    jSlider_colorThreshold.setValue(20);
    jSlider_colorThreshold.addChangeListener(new mainFrame_jSlider_colorThreshold_changeAdapter(this));
    // Read-only; the threshold handler writes the exponent into it, e.g. 2.0.
    jTextField_Cthreshod.setEditable(false);
    jTextField_Cthreshod.setText("Threshold");
    jButton_colorPallet.setMinimumSize(new Dimension(68, 17));
    jButton_colorPallet.setPreferredSize(new Dimension(68, 17));
    jButton_colorPallet.setToolTipText("Set your favorite colors");
    jButton_colorPallet.setHorizontalAlignment(SwingConstants.LEFT);
    jButton_colorPallet.setHorizontalTextPosition(SwingConstants.LEFT);
    jButton_colorPallet.setText("Pallet");
    jButton_colorPallet.addActionListener(new mainFrame_jButton_colorPallet_actionAdapter(this));
    jButtonReport.setText("Report");
    jButtonReport.addActionListener(new mainFrame_jButtonReport_actionAdapter(this));
    jPanelReport.setLayout(borderLayoutReport);
    jEditorPane_report.setText("");
    jButton_CReset.setPreferredSize(new Dimension(73, 17));
    jButton_CReset.setToolTipText("Reset to basic");
    jButton_CReset.setText("Reset");
    jButton_CReset.addActionListener(new mainFrame_jButton_CReset_actionAdapter(this));
	jMenuItemSavePicture.setToolTipText("save the selected result picture as file");
    jMenuItemSavePicture.setIcon(image11);
    jMenuItemSavePicture.setMnemonic('S');
    jMenuItemSavePicture.setText("Save result picture as");
    jMenuItemSavePicture.setAccelerator(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_S,ActionEvent.CTRL_MASK,false));
    jMenuItemSavePicture.addActionListener(new mainFrame_jMenuItemSavePicture_actionAdapter(this));
    jMenuItemDotAnalysis.setIcon(image4);
    jMenuItemDotAnalysis.setMnemonic('D');
    jMenuItemDotAnalysis.setText("Dotplot analysis");
    jMenuItemDotAnalysis.addActionListener(new mainFrame_jMenuItemDotAnalysis_actionAdapter(this));
    jMenuItemCompare.setEnabled(false);
    jMenuItemCompare.setIcon(image5);
    jMenuItemCompare.setMnemonic('C');
    jMenuItemCompare.setText("Correlation investigation");
    jMenuItemCompare.addActionListener(new mainFrame_jMenuItemCompare_actionAdapter(this));
    jButtonCharacter.setIcon(image3);
    jMenuItem_KeywordFilter.setToolTipText("");
    jMenuItem_KeywordFilter.setIcon(image6);
    jMenuItem_KeywordFilter.setMnemonic('A');
    jMenuItem_KeywordFilter.setText("Annotation Browser");
    jMenuItem_KeywordFilter.addActionListener(new mainFrame_jMenuItem_KeywordFilter_actionAdapter(this));
    jMenuItemEditor.setIcon(image16);
    jMenuItemEditor.setMnemonic('E');
    jMenuItemEditor.setText("Editor");
    jMenuItemEditor.addActionListener(new mainFrame_jMenuItemEditor_actionAdapter(this));
    jMenuLicense.setToolTipText("Show license information");
    jMenuLicense.setIcon(image18);
    jMenuLicense.setMnemonic('I');
    jMenuLicense.setText("License");
    jMenuLicense.addActionListener(new mainFrame_jMenuLicense_actionAdapter(this));
    jMenuBar1.add(jMenuFile);
    jMenuFile.add(jMenuItemImportData);
    jMenuFile.add(jMenuItemResoreMirror);
    jMenuFile.add(jMenuItemMakeMirror);
    jMenuFile.add(jMenuItemClean);
    jMenuFile.add(jMenuItemSavePicture);
    jMenuFile.addSeparator();
    jMenuFile.add(jMenuFileExit);
    jMenuBar1.add(jMenuOptions);
    jMenuBar1.add(jMenuTools);
    jMenuBar1.add(jMenuHelp);
    jMenuHelp.add(jMenuHelpAbout);
    jMenuHelp.add(jMenuLicense);
    this.setJMenuBar(jMenuBar1);
	jButtonOpen.setIcon(image1);
	jButtonOpen.setToolTipText("Open File");
	jButtonCleanData.setIcon(image2);
	jButtonCleanData.setToolTipText("Clean the data of this workspace");
    jButtonCharacter.setToolTipText("Character");
    jToolBar.add(jButtonOpen);
    jToolBar.add(jButtonCleanData);
    jToolBar.add(jButtonCharacter);
    jToolBar.add(jButtonDotAnalysis);
    jToolBar.add(jBu_Compare);
    jToolBar.add(jButtonReport);
    contentPane.add(jToolBar, BorderLayout.NORTH);
    contentPane.add(statusBar, BorderLayout.SOUTH);
    contentPane.add(jTP_viewer, BorderLayout.CENTER);
    jTP_viewer.add(jP_analysis, "Analysis");
    jTP_viewer.add(jP_compare, "Comparison");
    jTP_viewer.add(jP_report, "Report");
    jPanelReport.add(jScrollPane_reportPane, BorderLayout.CENTER);
    jScrollPane_reportPane.getViewport().add(jEditorPane_report, null);
 	jP_analysis.add(jP_DotA_Upper, BorderLayout.CENTER);
    jP_DotA_Upper.add(jSP_DotA, BorderLayout.CENTER);
    jP_analysis.add(jP_DotA_Unter, BorderLayout.SOUTH);
    jP_DotA_Unter.add(jLabel_Zoom, null);
    jP_DotA_Unter.add(jSli_DotA_Zoom, null);
    jP_DotA_Unter.add(jBu_dotColor, null);
    jP_DotA_Unter.add(jBu_dotBColor, null);
    jP_DotA_Unter.add(jSli_enrich, null);
    jP_DotA_Unter.add(jLabel_enrich, null);
    jP_compare.add(jPanel_compare_control, BorderLayout.SOUTH);
    jPanel_compare_main.add(jSP_compare, BorderLayout.CENTER);
    jP_compare.add(jPanel_compare_main, BorderLayout.CENTER);
    // This setValue fires the zoom listener added earlier, giving DotARatio 20*5 = 100, the
    // field's start value.
    jSli_DotA_Zoom.setMinorTickSpacing(20);
    jSli_DotA_Zoom.setValue(5);
    // Only one colour button can be selected; none is selected at start, and colorPlan is then set
    // further down to the same colours as the 7-colour button.
    buttonGroup_colorCluster.add(jRadioButtonColor4);
    buttonGroup_colorCluster.add(jRadioButtonColor1);
    buttonGroup_colorCluster.add(jRadioButtonColor2);
    buttonGroup_colorCluster.add(jRadioButtonColor3);
    jP_report.add(jPanelReport, BorderLayout.CENTER);
    jMenuOptions.add(jMenuItemGenomeEnrich);
    jMenuOptions.add(jMenuItemCharacters);
    jMenuOptions.addSeparator();
    jMenuOptions.add(jMenuThemes);
    jMenuOptions.add(jMenuModes);
    jMenuOptions.addSeparator();
    jMenuOptions.add(jMenuItemResetOptions);
    // Control grid: column 0 holds labels, column 1 the scroll bars and sliders, columns 2..4 the
    // colour buttons, palette, reset and enrichment, and columns 5 and 6 the threshold and hide
    // sliders, each four rows high.
    jPanel_compare_control.add(jScrollBar_Cgenome1,
    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel_compare_control.add(jScrollBar_Cgenome2,
    new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel_compare_control.add(jSlider_compareZoom,
    new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel_compare_control.add(jLabel_scroll_genome2,
    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel_compare_control.add(jLabel_scroll_genome1,
    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel_compare_control.add(jLabel_compareZoom,
    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel_compare_control.add(jLabel_row2_pos,
    new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel_compare_control.add(jSlider_Compare_row2D,
    new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel_compare_control.add(jRadioButtonColor1,
    new GridBagConstraints(2, 1, 2, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel_compare_control.add(jRadioButtonColor2,
    new GridBagConstraints(2, 2, 2, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel_compare_control.add(jRadioButtonColor4,
    new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0
    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
     jPanel_compare_control.add(jRadioButtonColor3,
     new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0
     ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
     jPanel_compare_control.add(jLabel_ColorPlan,
     new GridBagConstraints(2, 0, 3, 1, 0.0, 0.0
     ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
     jPanel_compare_control.add(jButton_colorPallet,
     new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
     jPanel_compare_control.add(jButton_CReset,
     new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
     ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
     jPanel_compare_control.add(jLabelHideThres,       new GridBagConstraints(6, 3, 2, 1, 0.0, 0.0
     ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
     jPanel_compare_control.add(jCheckBoxEnrich,
     new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0
, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
     jPanel_compare_control.add(jTextField_Cthreshod,
     new GridBagConstraints(4, 3, 2, 1, 0.0, 0.0
     ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
     jPanel_compare_control.add(jSlider_colorThreshold,
     new GridBagConstraints(5, 0, 1, 4, 0.0, 0.0
     ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
     jPanel_compare_control.add(jSlider_hideThres,
     new GridBagConstraints(6, 0, 1, 4, 0.0, 0.0
     ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jMenuTools.add(jMenuItemGtoP);
    jMenuTools.addSeparator();
    jMenuTools.add(jMenuItemDotAnalysis);
    jMenuTools.add(jMenuItemCompare);
    jMenuTools.add(jMenuItem_KeywordFilter);
    jMenuTools.add(jMenuItemEditor);
    // Class 0 (nearest) is red, through to class 6 (farthest), which is dark gray; the same order
    // as the 7-colour button.
    colorPlan[0]=Color.RED;
    colorPlan[1]=Color.PINK;
    colorPlan[2]=Color.ORANGE;
    colorPlan[3]=Color.GREEN;
    colorPlan[4]=Color.CYAN;
    colorPlan[5]=Color.BLUE;
    colorPlan[6]=Color.DARK_GRAY;
    // Needed because the enrich slider's listener was added after its setValue(3); DotenRich
    // becomes 3.
    DotenRich=jSli_enrich.getValue();
	// Order matters: index j here must match row j of colorKeyD in character_finder.
	colorName.add(Color.CYAN);        colorDescription.add("chromosome-related");
	colorName.add(Color.BLACK); colorDescription.add("phage insertion");
	colorName.add(Color.GREEN);       colorDescription.add("PTS or transporters");
	colorName.add(Color.MAGENTA);        colorDescription.add("regulators");
	colorName.add(Color.BLUE);    colorDescription.add("enzymes and metabolism related proteins ");
    jMenuThemes.setIcon(image13);
    jMenuModes.setIcon(image17);
  }

  //File | Exit action performed
  void jMenuFileExit_actionPerformed(ActionEvent actionEvent) {
    System.exit(0);
  }

  //Help | About action performed
  void jMenuHelpAbout_actionPerformed(ActionEvent actionEvent) {
    // Centres the dialog on the frame: x = (frame width - dialog width)/2 + frame x. For a
    // 780-wide frame at x 100 and a 400-wide dialog, x = 290.
    mainFrame_AboutBox dlg = new mainFrame_AboutBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
	// pack runs after the position is computed, so centring uses the preferred size, not the
	// packed size.
	dlg.pack();
    dlg.setVisible(true);
  }

  public void jButtonOpen_actionPerformed(ActionEvent e) {
  	openImportDataUI();
  }

    void openImportDataUI(){
   // The import window receives the Dotplot, Compare and Report buttons and is centred on the
   // frame in the same way as the About box.
   ReadFileUI rfUI = new ReadFileUI(jButtonDotAnalysis ,jBu_Compare, jButtonReport);
   Dimension dlgSize = rfUI.getPreferredSize();
   Dimension frmSize = thisFrame.getSize();
   Point loc = getLocation();
   rfUI.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
   rfUI.setVisible(true);
   }

  /**
   * Empties the shared collections in place, so any object that holds the same list objects sees
   * them empty too; s1 and s2 are null before their first read, hence the checks.
   */
  void clearAllVar(){
  	   if(s1!=null) s1.clear();
  	   if(s2!=null)s2.clear();
  	   if(lines!=null)lines.clear();
  	   if(characters!=null)characters.clear();
  	   if(hs1!=null)hs1.clear();
  	   if(hs2!=null)hs2.clear();
  }

  /**
   * Reloads both gene lists and rebuilds everything derived from them; a failed connect returns
   * and leaves all state as it was.
   */
  public void jButtonDotAnalysis_actionPerformed(ActionEvent e) {
      ToDB toDB=new ToDB();
      if(!toDB.connect()){return;}
      // Clearing comes first because ortholog_reprocess and character_finder append to lines and
      // characters; without it a second run would add to the old entries.
      clearAllVar();
	  // Loads the rows of each species from the working table, sorted by locus_tag.
	  s1=toDB.readContig("SELECT * FROM working WHERE species='"+org1+"' ORDER BY locus_tag");
	  s2=toDB.readContig("SELECT * FROM working WHERE species='"+org2+"' ORDER BY locus_tag");
      toDB.close();
  	  // With either genome missing, the actions that need both are disabled again and nothing is
  	  // drawn.
  	  if(s1==null || s2==null || s1.size()==0 || s2.size()==0){
		JOptionPane.showMessageDialog(this, "import sequence data or mirror file first please!");
        jBu_Compare.setEnabled(false);
        jButtonReport.setEnabled(false);
        jMenuItemCompare.setEnabled(false);
        return;
  	  }
      // The largest end coordinate wins, e.g. ends 1200, 5400 and 3000 give 5400; these lengths
      // size the axes and the comparison pane.
      maxLen1=0;
      maxLen2=0;
      for(int i=0; i<s1.size(); i++){
      	int j=((Contig)s1.get(i)).getEnd();
      	maxLen1=maxLen1<j?j:maxLen1;
      }
      for(int i=0; i<s2.size(); i++){
      	int j=((Contig)s2.get(i)).getEnd();
      	maxLen2=maxLen2<j?j:maxLen2;
      }
      maxLen=maxLen1>maxLen2?maxLen1:maxLen2;
      // Must follow the read: it pairs genes, colours them and fills lines and characters, which
      // every view uses.
      ortholog_reprocess();
	  // DotAPane indexes s2 by name in its constructor, so it is built only after s2 is loaded.
	  DotAPane dotaPane=new DotAPane();
	  // The old plot is removed and the panel is hidden while the new one is swapped in, then
	  // shown again after the scroll pane gets it as its view.
	  jpDotP.removeAll();
	  jpDotP.validate();
      jpDotP.setVisible(false);
	  jpDotP.add(dotaPane, BorderLayout.CENTER);
      jpDotP.setSize(dotaPane.getSize());
	  jTP_viewer.setSelectedComponent(jP_analysis);
	  jSP_DotA.setViewportView(jpDotP);
      jpDotP.setVisible(true);
      jSP_DotA.validate();
      jSP_DotA.repaint();
      // Data is now loaded and paired, so the later steps are enabled.
      jBu_Compare.setEnabled(true);
      jButtonReport.setEnabled(true);
      jMenuItemCompare.setEnabled(true);

  }

  /**
   * preprocessing, get an ortholog index of s1<-->s2
   */
  void ortholog_reprocess(){
  	// Maps each s2 gene name to its index; with duplicate names, the later index replaces the
  	// earlier one.
  	Hashtable dy=new Hashtable(3500, 0.9f);
  	for(int j=0; j<s2.size(); j++){
  		Contig con=(Contig)s2.get(j);
      	dy.put(con.getName(), new Integer(j));
    }
	for(int i=0; i<s1.size(); i++){
   		Contig con1=(Contig)s1.get(i);
   		String orth=con1.getOrtholog();
   		// A gene with no orthologue name is drawn red as unpaired.
   		if(orth.equals("")) con1.setColor(Color.RED);
   		else if(dy.containsKey(orth)){
   			Contig con2=(Contig)s2.get(((Integer)dy.get(orth)).intValue());
   			if(!con2.getOrtholog().equalsIgnoreCase(con1.getName())){
   				// A one-sided pairing is dropped: the name is cleared and the gene turns red, so
   				// the second pass below also rejects its partner.
   				con1.setOrtholog("");
			   	con1.setColor(Color.RED);
			   	s1.set(i, con1);
   			}
   			else{
   			    // The partner takes con1's colour, so both boxes of a pair look alike.
   			    con2.setColor(con1.getColor());
	   			// Line ends are gene midpoints; genes 1000..2000 and 5000..5600 give X1 = 1500 and
	   			// X2 = 5300.
	   			LineElement le=new LineElement((con1.getEnd()+con1.getStart())/2, (con2.getStart()+con2.getEnd() )/2);
	   			le.setGene1(con1);
	   			le.setGene2(con2);
	   			lines.add(le);
   			}
   		}
      }
      // Second pass in the other direction; here the first index of a duplicate name is kept.
      Hashtable dx=new Hashtable(3500, 0.9f);
      for(int j=0; j<s1.size(); j++){
      	Contig con=(Contig)s1.get(j);
      	if(!dx.containsKey(con.getName())) dx.put(con.getName(), new Integer(j));
      }
      for(int i=0; i<s2.size(); i++){
   		Contig con2=(Contig)s2.get(i);
   		String orth=con2.getOrtholog();
   		if(orth.equals("")) con2.setColor(Color.RED);
   		else {
   		// A name absent from s1 makes dx.get return null, and the exception that follows is
   		// caught, so that gene keeps its name and colour.
   		try{Contig con1=(Contig)s1.get(((Integer)dx.get(orth)).intValue());
   		    if(!con1.getOrtholog().equalsIgnoreCase(con2.getName())){
   				con2.setOrtholog("");
			   	con2.setColor(Color.RED);
			   	s2.set(i, con2);
			    }
   			}catch(Exception expt){}
      	}
    }
	// Keyword tagging runs last and uses the descriptions of both lists as they now stand.
	character_finder(1, s1);
	character_finder(2, s2);
   }

  /**
    set the color according to the key words
    @param the genome order, and the arraylist s
   */
  void character_finder(int n, ArrayList s){
  	// Row j lists the lower-case substrings for colour category j. Categories are tried in order
  	// and the first hit wins, so a gene gets at most one block. For example, "DNA-binding
  	// transcriptional regulator" matches "dna" in category 0, not the regulator category.
  	String colorKeyD[][]={{"chromosom", "dna"}, {"phage"}, {"pts", "port"}, {"regulator", "repressor", "terminator"}, {"ase", "ose", "tol"}};
  	for(int i=0; i<s.size(); i++){
  		Contig con1=(Contig)s.get(i);
  		String desc=con1.getDescription().toLowerCase();
  		//scanning the key words in description
  	    for(int j=0; j<colorName.size(); j++){
  	    	boolean flag1=false;
  	    	for(int k=0; k<colorKeyD[j].length; k++){
		        if(desc.indexOf(colorKeyD[j][k])>-1){flag1=true;break;}
  	    	}
  	    	if(flag1){
  	    		// The block spans the gene from its start with length end - start and carries the
  	    		// category colour; n says which row it is drawn on.
  	    		CharacterBlock cb=new CharacterBlock(n, con1.getStart(), con1.getEnd()-con1.getStart(), (Color)(colorName.get(j)));
  	    		characters.add(cb);
  	    		break;
  	    	}
  	    }
  	}
  }

  public void jSli_DotA_Zoom_stateChanged(ChangeEvent e) {
  	// For example, slider 5 gives 100 base positions per pixel and slider 300 gives 6000.
  	DotARatio=20*jSli_DotA_Zoom.getValue();
  	repaint();
  }

  /**
   * Each click opens a new window with a chooser set to the current dot colour; every change in it
   * updates DotColor and repaints at once.
   */
  public void jBu_dotColor_actionPerformed(ActionEvent e) {
  	JFrame f2=new JFrame();
  	f2.setSize(new Dimension(420, 380));
  	JPanel jpt=new JPanel();
  	Dotc=new JColorChooser(DotColor);
  	Dotc.getSelectionModel().addChangeListener(new ChangeListener(){
 		public void stateChanged(ChangeEvent e){
 			DotColor=Dotc.getColor();
 			repaint();
 		}
  	});
  	jpt.add(Dotc, BorderLayout.CENTER);
	f2.getContentPane().add(jpt);

	 // Centring uses the panel's preferred size, since the window was given a fixed size.
	 Dimension dlgSize = jpt.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    f2.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    f2.setVisible(true);
  }

  /**
   * Works like the dot colour chooser but sets DotBColor, which DotAPane fills behind the dots.
   */
  public void jBu_dotBColor_actionPerformed(ActionEvent e) {
  	JFrame f2=new JFrame();
  	f2.setSize(new Dimension(420, 380));
  	JPanel jpt=new JPanel();
  	DotBc=new JColorChooser(DotBColor);
  	DotBc.getSelectionModel().addChangeListener(new ChangeListener(){
 		public void stateChanged(ChangeEvent e){
 			DotBColor=DotBc.getColor();
 			// Component 0 of jpDotP is the DotAPane added by the dot analysis; before it, DotAPane
 			// takes DotBColor when it is drawn.
 			if(jpDotP.getComponentCount()>0) jpDotP.getComponent(0).setBackground(DotBColor);
 			repaint();
 		}
  	});
  	jpt.add(DotBc, BorderLayout.CENTER);
	f2.getContentPane().add(jpt);
    Dimension dlgSize = jpt.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    f2.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    f2.setVisible(true);
  }

  public void jSli_enrich_stateChanged(ChangeEvent e) {
  	// Range 1..5; larger values make every dot wider and taller by that many pixels.
  	DotenRich=jSli_enrich.getValue();
  	repaint();
  }
  class DotAPane extends JPanel{
  	/**
  	 * Maps each s2 gene name to its index at construction; a later duplicate replaces an earlier
  	 * one.
  	 */
  	Hashtable hit=new Hashtable(3500, 0.9f);
  	DotAPane(){
	  	for(int j=0; j<s2.size(); j++){
	  		hit.put(((Contig)s2.get(j)).getName(),  new Integer(j));
	    }
    }
  	/**
  	 * Draws genome 1 along x and genome 2 along y, both scaled by DotARatio. Each mutual pair is a
  	 * rectangle, and each unpaired gene is a red bar on the top edge (genome 1) or the left edge
  	 * (genome 2).
  	 */
  	public void paintComponent(Graphics g){
	  	super.paintComponent(g);
	  	Graphics2D g2=(Graphics2D)g;
	  	g2.setBackground(DotBColor);
	  	// Only the visible part is filled with the background; the rest is left to
	  	// super.paintComponent.
	  	Rectangle rect=this.getVisibleRect();
	  	g2.setColor(DotBColor);
	  	g2.fill(rect);
	  	for(int i=0; i<s1.size(); i++){
	  		Contig con1=(Contig)s1.get(i);
	  		if(con1.getOrtholog().equals("")){
				// Integer division by DotARatio; the +1 keeps short genes at least one pixel wide.
				Rectangle d=new Rectangle( con1.getStart()/DotARatio,
				0, (con1.getEnd()-con1.getStart())/DotARatio+1, 5);
			    g2.setPaint(Color.red);
				g2.fill(d);
	  		}else if(hit.containsKey(con1.getOrtholog() )){
	  			Contig con2=(Contig)s2.get(((Integer)hit.get(con1.getOrtholog())).intValue());
	  			// With ratio 100 and DotenRich 3, genes 10000..10900 and 20000..20600 give a 12 by
	  			// 9 rectangle at (100, 200).
	  			Rectangle d=new Rectangle(con1.getStart()/DotARatio,  con2.getStart()/DotARatio,
	  			(con1.getEnd()-con1.getStart())/DotARatio+DotenRich, (con2.getEnd()-con2.getStart())/DotARatio+DotenRich);
                g2.setPaint(DotColor);
			  	g2.fill(d);
	  		}
	  	}
	  	// Only unpaired s2 genes are drawn here; paired ones are already covered by the s1 loop.
	  	for(int i=0; i<s2.size(); i++){
	  		Contig con2=(Contig)s2.get(i);
	  		if(con2.getOrtholog().equals("")){
				Rectangle d=new Rectangle(
				0,  con2.getStart()/DotARatio,
				5, (con2.getEnd()-con2.getStart())/DotARatio+1);
			    g2.setPaint(Color.red);
				g2.fill(d);
	  		}
	  	}
	  	g2.setPaint(Color.blue);
	  	g2.drawRect(0, 0, maxLen1/DotARatio, 1);

	  	// Tick step in kilobases: (zoom/10)*10+5, so zoom 5 gives a tick every 5 kb and zoom 27
	  	// every 25 kb; labels are i/1000.
	  	int h=(jSli_DotA_Zoom.getValue()/10)*10+5;

	  	for(int i=0; i<maxLen1; i+=1000*h){
	  		g2.drawLine(i/DotARatio, 0, i/DotARatio, 5);
	  		g2.drawString(i/1000+"", i/DotARatio-15,15);
	  	}
	  	g2.drawRect(0, 0, 1, maxLen2/DotARatio);
	  	for(int i=0; i<maxLen2; i+=1000*h){
	  		g2.drawLine(0, i/DotARatio, 5, i/DotARatio);
	  		g2.drawString(i/1000+"", 5,i/DotARatio+5);
	  	}
	  	// Preferred size is set while painting so that it covers both genomes at the current
	  	// ratio; the scroll pane uses it the next time it lays out.
	  	setPreferredSize(new Dimension(maxLen1/DotARatio+1, maxLen2/DotARatio+1));
    }
  }


  public void jBu_Compare_actionPerformed(ActionEvent e) {
    // Compare needs the lists loaded by a dot analysis; with an empty list it disables the
    // follow-on actions and returns.
    if(s1.size()==0 || s2.size()==0){
		JOptionPane.showMessageDialog(this, "import sequence data or mirror file and perform Dot-analysis first please!");
        jBu_Compare.setEnabled(false);
        jButtonReport.setEnabled(false);
        jMenuItemCompare.setEnabled(false);
        return;
    }
	// Only genes that still have an orthologue go into these maps, so the detail window can look
	// up a partner by name.
	for(int i=0; i<s1.size(); i++){
		Contig con1=(Contig)s1.get(i);
		if(!con1.getOrtholog().equals("")){
		    hs1.put(con1.getName(), s1.get(i));
		}
	}
	for(int i=0; i<s2.size(); i++){
		Contig con2=(Contig)s2.get(i);
		if(!con2.getOrtholog().equals("")){
		    hs2.put(con2.getName(), s2.get(i));
		}
	}//end for hs1 & hs2
  	// Flat list of line ends in the order X1, X2, X1, X2, one pair per line; it is the input to
  	// the regression.
  	ArrayList po=new ArrayList(3000);
  	for(int i=0; i<lines.size(); i++){
  		LineElement le=(LineElement)lines.get(i);
  		po.add(new Integer(le.getX1()));
  		po.add(new Integer(le.getX2()));
  	}
  	// do the regression
  	LinearRegression linearReg=new LinearRegression(po);
  	linearReg.visualization(thisFrame);

  	// a and b go into CalculateLines as the line py = b*px + a.
  	a=linearReg.getA();
	b=linearReg.getB();
	CalculateLines();
  	comparePane.setEditable(false);
  	// Removed and added again so that repeated Compare presses keep exactly one registration of
  	// each listener.
  	comparePane.removeMouseListener(comparePane);
  	comparePane.removeMouseMotionListener(comparePane);
  	comparePane.addMouseMotionListener(comparePane);
  	comparePane.addMouseListener(comparePane);
  	// Width is genome 1 or 2's longer length in pixels plus 120; height is fixed at 1024.
  	comparePane.setSize(maxLen/visual_ratio+120, 1024);

  	jSP_compare.setViewportView(comparePane);
  	jTP_viewer.setSelectedComponent(jP_compare);
  	repaint();
  }
  // calculate the lines based on: 1) mode and 2) parameters
  private void CalculateLines(){
    // Each line's class is floor(log10(|distance| / threshold)), clamped to 0..6, and is stored in
    // the LineElement, so any change to mode, a, b or the threshold needs this to run again.
    for(int i=0; i<lines.size(); i++){
		LineElement le=(LineElement)lines.get(i);
		int px=le.getX1();
		int py=le.getX2();
		int g;
		if(mode_selected==1){
			//Regression mode calculate the distance to the Regression straight line
			float disf=(b*px-py+a)/(float)Math.sqrt(b*b+1);
		    // The int cast truncates toward zero. With threshold 100, distance 25000 gives
		    // log10(250) = 2.39, so class 2, and distance 50 gives -0.30, so 0. Distance 0 gives
		    // log10 of 0, negative infinity, which casts to the smallest int.
		    g=(int)Math.log10(Math.abs(disf/threshold_colorCluster));
		}else{
	      //distance mode
          g=(int)Math.log10(Math.abs( (px-py)/threshold_colorCluster ));
		}
		    // Negative classes (distance below the threshold, or zero) become 0, the closest
		    // class.
		    if(g<0)g=0;
		    // 7 and above become 6, the most distant class.
		    if(g>=7)g=6;
		    le.setColor(g);
	}
  }


   /**
    * Drawing surface for the two-row view; it also handles its own mouse input and places tip
    * panes on itself as child components.
    */
   class ComparePane extends JEditorPane implements MouseMotionListener, MouseListener {
  	/**
  	check which X is mouse selected
  	*/
  	public MouseSelected check_which_select(int sx, int sy){
  		// Returns (genome, index) for the first gene whose pixel span covers sx, so on overlap the
  		// lower index wins; (0, 0) means nothing is hit.
  		MouseSelected ms=new MouseSelected(0, 0);
		// With row1 50 and row2 250, only y in 50..70 or 250..270 can hit; y = 100 returns (0, 0).
		if( sy<row1 || sy>(row2+20) || (sy>(row1+20)&&sy<row2) ) return ms;
	    if(sy>=row1 && sy<=row1+20){
	    	//contig in the upper genome
	    	for(int i=0; i<s1.size(); i++){
	    		Contig con=(Contig)s1.get(i);
	    		// With ratio 300 and no shift, gene 3000..3600 covers x 10..12.
	    		if( (con.getEnd()+shiftG1)/visual_ratio>=sx && (con.getStart()+shiftG1)/visual_ratio<=sx){
	    			ms=new MouseSelected(1, i);
	    			return ms;
	    		}
	    	}
	    }else {
	    	//column in the genome2
	    	for(int i=0; i<s2.size(); i++){
	    		Contig con=(Contig)s2.get(i);
	    		if( (shiftG2+con.getEnd())/visual_ratio>=sx && (con.getStart()+shiftG2)/visual_ratio<=sx){
	    			ms=new MouseSelected(2, i);
	    			return ms;
	    		}
	    	}
	    }
	    return ms;
	}
    /*
    * a timer task to clean TIPS, run on the event thread
     */
	class RemindTask implements ActionListener{
		/**
		 * Swing Timer runs this on the event thread, so removing the tip here needs no extra
		 * locking.
		 */
		private JEditorPane je;
		private ComparePane pane;
		public RemindTask(ComparePane pane, JEditorPane je){
			this.je=je;
			this.pane=pane;
		}
		public void actionPerformed(ActionEvent e){
			// If mouseMoved has already removed this tip, the remove finds no child and nothing
			// changes.
			pane.remove(je);
			pane.repaint();
		}
	}
	public void mouseMoved(MouseEvent e){
	      // Hovering a gene shows its name, span and description in the status bar and, when not
	      // dragging, opens an HTML tip that goes away after two seconds.
	      int sx=e.getX();
	      int sy=e.getY();
	      MouseSelected ms=check_which_select(sx,sy);
	      if(ms.getGenomeNo()!=0){
	          Contig thiscon;
	    	  if(ms.getGenomeNo()==1){
		          thiscon=(Contig)s1.get(ms.getLocusNo());
		      }else{
		          thiscon=(Contig)s2.get(ms.getLocusNo());
		      }
		      statusBar.setText(thiscon.getName()+"--"+thiscon.getStart()+".."+thiscon.getEnd()+"--"+
		      thiscon.getAnnotation()+" | Description:"+thiscon.getDescription());
		      // Each "|" in the description starts a new block after a horizontal rule.
		      String msg="<html><font size=-1><b><font color=red>"+thiscon.getName()+"</font><br>"+
		      thiscon.getStart()+".."+thiscon.getEnd()+"("+(thiscon.getStrand()==1?"+":"-")+")<br>"+
		      "<font color=blue size=-2>"+thiscon.getDescription().replaceAll("\\|", "</font><hr><font size=-1 color=black>")+"</font></b></font></html>";
		      // Earlier tips are removed first, so mouseMoved leaves at most one tip on the pane.
		      if(desList.size()>0){
		      	for(int i=desList.size()-1; i>=0; i--){
		      		remove((JEditorPane)(desList.get(i)) );
		      		desList.remove(i);
		      	}
		      	repaint();
		      }
		      // During a drag the old tips are still cleared, but no new tip is added.
		      if(flag_batch_select) return;
		      JEditorPane je=new JEditorPane("text/html", msg);
		      je.setForeground(Color.blue);
		      je.setLocation(e.getX(), e.getY()+10);
		      // Size grows with the HTML length; 240 characters gives 160 by 144 pixels.
		      je.setSize(100+msg.length()/80*20, (msg.length()/30+4)*12);
		      je.setBackground(new Color(200, 200, 230));
		      add(je);
		      desList.add(je);
		      // Fires once, 2000 ms later.
		      Timer timer=new Timer(2000, new RemindTask(this, je));
		      timer.setRepeats(false);
		      timer.start();
	      }
	}
	/**
	 * True from the first drag event until release; it blocks tips and makes paintComponent draw
	 * the selection box.
	 */
	private boolean flag_batch_select=false;
    private int thisx,thisy;
	public void mouseDragged(MouseEvent e){
		// The start corner is taken from the first drag event, since mousePressed does nothing.
		if(!flag_batch_select){ sx=e.getX();sy=e.getY();flag_batch_select=true;}
	    else{
		thisx=e.getX();
		thisy=e.getY();
		repaint();
	    }
    }
	public void mouseClicked(MouseEvent e){
		// Only double clicks open details; the window is built before the hit test, and a miss
		// returns without showing it.
		if(e.getClickCount()!=2) return;
		JFrame newF=new JFrame("Detail Information");
		newF.setSize(500,300);
		JEditorPane infoP=new JEditorPane("text/html", "");
		infoP.setEditable(false);
		infoP.setPreferredSize(new Dimension(500,300));
		JScrollPane jSPInfo=new JScrollPane(infoP);
		newF.getContentPane().add(jSPInfo,BorderLayout.CENTER);
		MouseSelected ms=check_which_select(e.getX(),e.getY());
	    int gn=ms.getGenomeNo();
	    int ln=ms.getLocusNo();
	    if(gn==0) return;
	    Contig con1;
		if(gn==1){
			  con1=(Contig)s1.get(ln);
	    }else {
		  con1=(Contig)s2.get(ln);
	    }
		String textContent="<html><body><table><tr><td>GeneName</td><td>"+con1.getName()+"</td></tr>"+
    		"<tr><td>Annotation</td><td>"+con1.getAnnotation()+"</td></tr>"+
    		"<tr><td>Location</td><td>"+con1.getStart()+".."+con1.getEnd()+
    		"("+(con1.getStrand()==1?"+":"-")+")</td></tr>"+
    		"<tr><td>Description</td><td>"+con1.getDescription().replaceAll("\\|", "<br>")+"</td></tr>";
    	textContent+="</table>";
    	if(!con1.getOrtholog().equals("")){
		  	textContent+="<hr>Ortholog<br>";
		  	Contig con2;
		  	// The partner is looked up in the other genome's map, which Compare fills.
		  	if(gn==1)
			  con2=(Contig)hs2.get(con1.getOrtholog());
		    else
		  	  con2=(Contig)hs1.get(con1.getOrtholog());
		    // An ortholog name that the other genome lacks is shown by its name alone.
		    if(con2==null) textContent+=con1.getOrtholog();
		    else{
		      textContent+="<table><tr><td>GeneName</td><td>"+con2.getName()+"</td></tr>"+
    		  "<tr><td>Annotation</td><td>"+con2.getAnnotation()+"</td></tr>"+
    		  "<tr><td>Location</td><td>"+con2.getStart()+".."+con2.getEnd()+"("+(con2.getStrand()==1?"+":"-")+")</td></tr>"+
    		  "<tr><td>Description</td><td>"+con2.getDescription().replaceAll("\\|", "<br>")+"</td></tr>";
    	    textContent+="</table>";
		    }
    	}else textContent+="<hr>Strain-specific gene";
    	infoP.setText(textContent);
    	newF.setPreferredSize(new Dimension(500,300));
    	Point loc=getLocation();
    	// getLocation here is the pane's position in its parent, offset by 200 and 100 pixels.
    	newF.setLocation(200+loc.x, 100+loc.y);
    	newF.setVisible(true);
	}
	public void mouseExited(MouseEvent e){
	}
	public void mouseEntered(MouseEvent e){
	}
	public void mouseReleased(MouseEvent e){
		// A release without a drag is ignored, so plain clicks do not open the summary.
		if(!flag_batch_select) return;
		ex=e.getX();ey=e.getY();

		// Normalises the box to min and max, whatever way the drag went.
		mouseBatchSelectMaxX=ex>sx?ex:sx;
		mouseBatchSelectMinX=ex<sx?ex:sx;

		mouseBatchSelectMinY=ey<sy?ey:sy;
		mouseBatchSelectMaxY=ey>sy?ey:sy;

		// The flag is cleared before the repaint so the XOR box is not drawn again.
		flag_batch_select=false;
		repaint();
		showAnnotationAbstract();
	}
	/**
	 * sx and sy hold the drag start, and ex and ey the release point.
	 */
	private int sy,sx,ex,ey;
	private int mouseBatchSelectMinX=0, mouseBatchSelectMaxX=0, mouseBatchSelectMinY=0, mouseBatchSelectMaxY=0;

	public void showAnnotationAbstract(){
		// The vertical midpoint of the box picks the row; a midpoint outside both row bands opens
		// nothing.
		int sy=(mouseBatchSelectMaxY+mouseBatchSelectMinY)/2;
		if( sy<row1 || sy>(row2+20) || (sy>(row1+20)&&sy<row2) ) return;
		ArrayList ss, ss_ortho;int shiftG=0;
		if(sy>=row1 && sy<=row1+20){
			ss=s1; ss_ortho=s2; shiftG=shiftG1;
		}else{
			ss=s2; ss_ortho=s1; shiftG=shiftG2;
		}
        //-----genes in the contig-----------------------
		ArrayList tt=new ArrayList();
		ArrayList gl=new ArrayList();//gene list of the selected region
		ArrayList gl_ortho=new ArrayList();
   		// Maps every gene of the other genome by name, whether paired or not.
   		HashMap hs=new HashMap();//containing all orthologous of ss_ortho
        for(int i=0; i<ss_ortho.size(); i++){
			Contig t_cont=(Contig)(ss_ortho.get(i));
			hs.put(t_cont.getName(), t_cont);
		}
		// -1 means no gene found yet; as..ae is the span of the selected genes, bs..be that of
		// their orthologues.
		int as=-1,ae=-1,bs=-1,be=-1;
		for(int i=0; i<ss.size(); i++){
			Contig con=(Contig)ss.get(i);
			// Integer division happens before widening to float, so start 3000 at ratio 300 gives
			// 10.0.
			float lxs=(con.getStart()+shiftG)/visual_ratio;
			float lxe=(con.getEnd()+shiftG)/visual_ratio;
			// A gene is taken when its start or end pixel lies inside the selected x range.
			if((lxs>=mouseBatchSelectMinX && lxs<=mouseBatchSelectMaxX) ||
				(lxe>=mouseBatchSelectMinX && lxe<=mouseBatchSelectMaxX)){
			    if(as==-1)as=con.getStart();
			    if(ae==-1)ae=con.getEnd();
				// Taking the minimum over both ends also handles genes listed end first: genes
				// 5000..6000 and 7200..6800 give as 5000 and ae 7200.
				as=as<con.getStart()?as:con.getStart(); as=as<con.getEnd()?as:con.getEnd();
			    ae=ae>con.getEnd()?ae:con.getEnd(); ae=ae>con.getStart()?ae:con.getStart();
			    // A gene whose orthologue name is not a gene of the other genome is listed as
			    // strain-specific.
			    if(hs.containsKey(con.getOrtholog()))gl.add(" "+con.getName()+" "+con.getDescription()+"\n");
			    else gl.add("    (strain-specific) "+con.getName()+" "+con.getDescription()+"\n");
			    tt.add(con.getDescription());
				if(hs.containsKey(con.getOrtholog())){
				    Contig cont_temp=(Contig)hs.get(con.getOrtholog());
				    gl_ortho.add(" "+cont_temp.getName()+" "+cont_temp.getDescription()+"\n");
				    if(bs==-1)bs=cont_temp.getStart();
				    if(be==-1)be=cont_temp.getEnd();
   				    bs=bs<cont_temp.getStart()?bs:cont_temp.getStart();bs=bs<cont_temp.getEnd()?bs:cont_temp.getEnd();
   				    be=be>cont_temp.getEnd()?be:cont_temp.getEnd();be=be>cont_temp.getStart()?be:cont_temp.getStart();
				}
			}
		}
		String bss="";
		// Adds unpaired genes of the other genome that lie wholly inside the orthologue span, so
		// the summary shows genes between the partners.
		if(bs!=-1 && be!=-1){
			for(int i=0; i<ss_ortho.size(); i++){
				Contig con=(Contig)ss_ortho.get(i);
				if(con.getStart()>=bs && con.getEnd()<=be){
					if(con.getOrtholog().equals("")){
					gl_ortho.add("    (strain-specific) "+con.getName()+" "+con.getDescription()+"\n");
					}
				}
			}
		}
	    JFrame jf8=new JFrame();
	    jf8.setSize(600,400);
	    jf8.setPreferredSize(new Dimension(600,400));
		JTextPane jtpa2=new JTextPane();
		JScrollPane jspa2=new JScrollPane();
		jspa2.setPreferredSize(new Dimension(600,400));
		jf8.getContentPane().add(jspa2);
		// Spans print as -1..-1 when nothing was selected.
		String cont=">Gene List ("+as+".."+ae+")\n";
		for(int i=0; i<gl.size(); i++) cont+=(String)(gl.get(i));
		cont+="--------------------------------------------------------\n";
		cont+=">Orthologous ("+bs+".."+be+")\n";
		for(int i=0; i<gl_ortho.size(); i++) cont+=(String)(gl_ortho.get(i));
		cont+="--------------------------------------------------------\n";
		cont+="Frequency) Key Words of your selection \n";
		// Keywords of the selected descriptions: at most 20 words, down to 70% below the top
		// frequency.
		cont+=showKeyWords(tt, 70, 20);
		jtpa2.setText(cont);
		jspa2.setViewportView(jtpa2);
	    Dimension dlgSize = jf8.getPreferredSize();
	    Dimension frmSize = thisFrame.getSize();
	    Point loc = getLocation();
	    // Centred on the frame's size but offset from this pane's own position.
	    jf8.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
	    jf8.validate();
	    jf8.pack();
	    jf8.setVisible(true);
	}
	public void mousePressed(MouseEvent e){}
	/*
	 * the major painting part
	 */
	public void paintComponent(Graphics g){
		// Draws, in order: the gene rows, both rulers, the orthologue lines, the optional keyword
		// bars with their legend, the figure legend and, while dragging, the selection box.
		super.paintComponent(g);
		Graphics2D g2=(Graphics2D)g;
		g2.setPaint(Color.BLACK);
        g2.drawString("x10K", 3, row1-30);
		for(int i=0; i<s1.size(); i++){
			Contig thisCon=(Contig)s1.get(i);
			int thisStart=thisCon.getStart();
			int thisEnd=thisCon.getEnd();
			// Box x = (start + shift) / ratio and width = length / ratio + genome_enrich; gene
			// 3000..3600 at ratio 300 gives x 10 and width 3.
			RoundRectangle2D r= new RoundRectangle2D.Double(
			(thisStart+shiftG1)/visual_ratio,
			row1, (thisEnd-thisStart)/visual_ratio+genome_enrich,
			20, 8, 10);
			g2.setPaint(thisCon.getColor());
			g2.fill(r);
		}
		for(int i=0; i<s2.size(); i++){
			Contig thisCon=(Contig)s2.get(i);
			int thisStart=thisCon.getStart();
			int thisEnd=thisCon.getEnd();
			// Genome 2 genes that start at 0 or less are not drawn; genome 1 has no such check.
			if(thisStart>0){
			RoundRectangle2D r= new RoundRectangle2D.Double(
			(thisStart+shiftG2)/visual_ratio, row2,
			(thisEnd-thisStart)/visual_ratio+genome_enrich, 20, 8, 10);
			g2.setPaint(thisCon.getColor());
          	g2.fill(r);
          }
		}

		g2.setPaint(Color.black);
		g2.drawLine(shiftG1/visual_ratio,row1-20, (maxLen1+shiftG1)/visual_ratio, row1-20);
        g2.setFont(new Font("Serif", Font.PLAIN, 9));
		// A small tick every 500 base positions; every 100*visual_ratio positions (one per 100
		// pixels) gets a long tick and a label in units of 10 kb. At ratio 300 that is every
		// 30000, labelled 3.
		for(int i=0; i<maxLen1+500; i+=500){
			if(i%(100*visual_ratio)==0){
                g2.drawString(i/10000+"", (i+shiftG1)/visual_ratio-3, row1-30);
			    g2.drawLine((i+shiftG1)/visual_ratio, row1-20, (i+shiftG1)/visual_ratio, row1-30);
			}
			else g2.drawLine((i+shiftG1)/visual_ratio, row1-20, (i+shiftG1)/visual_ratio, row1-25);
		}
		// Genome 2's ruler lies below its row, at row2+40.
		g2.drawLine(shiftG2/visual_ratio, row2+40, (maxLen2+shiftG2)/visual_ratio, row2+40);
		for(int i=0; i<maxLen2+500; i+=500){
			if(i%(100*visual_ratio)==0){
                g2.drawString(i/10000+"", (i+shiftG2)/visual_ratio-3, row2+60);
			    g2.drawLine((i+shiftG2)/visual_ratio, row2+40, (i+shiftG2)/visual_ratio, row2+50);
			}
			else g2.drawLine((i+shiftG2)/visual_ratio, row2+40, (i+shiftG2)/visual_ratio, row2+45);
		}
		for(int i=0; i<lines.size(); i++){
			LineElement le=(LineElement)lines.get(i);
			int x1=le.getX1();
			int x2=le.getX2();
			int cn=le.getColor();
            // A line is drawn only if its class is at or below the hide slider; it runs from the
            // bottom of row 1 to the top of row 2.
            if( cn<=jSlider_hideThres.getValue() ){
			g2.setPaint(colorPlan[cn]);
			g2.drawLine((x1+shiftG1)/visual_ratio, row1+20, (x2+shiftG2)/visual_ratio, row2);
		    }
		}

		if(sc_flag) {

		for(int i=0; i<characters.size(); i++){
			CharacterBlock cb=(CharacterBlock)characters.get(i);
			int no=cb.getNo();
			int x=cb.getX();
			int le=cb.getLen();
			Color c=cb.getColor();
			g2.setPaint(c);
			// Keyword bars are 5 pixels high, above row 1 at row1-10 or below row 2 at row2+25,
			// and at least one pixel wide.
			if(no==1) g2.fillRect((x+shiftG1)/visual_ratio,row1-10,le/visual_ratio+1,5);
			else g2.fillRect((x+shiftG2)/visual_ratio,row2+25,le/visual_ratio+1,5);
		}
		//Character Tip
		int boxposX=400;
		g2.setPaint(Color.BLACK);
		g2.drawRect(10+boxposX, row2+66, 288, 100);
		g2.setFont(new Font("Serif", Font.PLAIN, 12));
		g2.setPaint(Color.WHITE);
		g2.fillRect(18+boxposX, row2+60, 96, 20);
		g2.setPaint(Color.BLACK);
		g2.drawString("Tip-box legend", 20+boxposX, row2+72);
		//Color name
		for(int i=0; i<colorDescription.size(); i++){
			g2.setPaint((Color)colorName.get(i));
			g2.fillRect(20+boxposX, row2+85+i*17, 15, 6);
			g2.drawString(colorDescription.get(i).toString(), 40+boxposX, row2+90+i*17);
		}
		}

		//Figure legend Tip
		int boxposX=0;
		g2.setPaint(Color.BLACK);
		g2.drawRect(10+boxposX, row2+66, 395, 100);
		g2.setFont(new Font("Serif", Font.PLAIN, 12));
		g2.setPaint(Color.WHITE);
		g2.fillRect(18+boxposX, row2+60, 83, 20);
		g2.setPaint(Color.BLACK);
		g2.drawString("Figure legend", 20+boxposX, row2+72);
		g2.setPaint(Color.RED);
		RoundRectangle2D rr= new RoundRectangle2D.Double(20+boxposX,row2+80, 25,14, 10, 8);
        g2.fill(rr);
		g2.drawString("Strain-specific genes", 50+boxposX, row2+90);
		g2.setPaint(Color.DARK_GRAY);
		RoundRectangle2D rrr= new RoundRectangle2D.Double(20+boxposX,row2+100, 25,14, 10, 8);
        g2.fill(rrr);
        g2.drawString("Orthologues occurring in both genomes are connected by", 50+boxposX, row2+110);
        g2.drawString("a thin line. According to the rainbox colors, the lines", 50+boxposX, row2+125);
        g2.drawString("describe close synteny (red) up to distant genome re-", 50+boxposX, row2+140);
        g2.drawString("arrangement (blue). ", 50+boxposX, row2+155);

		if(flag_batch_select){
			int x=Math.min(sx, thisx);
			int y=Math.min(sy, thisy);
			int lx=Math.abs(thisx-sx);
			int ly=Math.abs(thisy-sy);
			// XOR mode inverts what is under the box, so the box shows on any background.
			g2.setXORMode(Color.YELLOW);
			g2.fillRect(x,y,lx,ly);
		}
	}
   }

  public void jScrollBar_Cgenome1_adjustmentValueChanged(AdjustmentEvent e) {
  	// The value is a percentage: value 10 with maxLen2 3,000,000 shifts genome 1 by 300,000
  	// positions.
  	shiftG1=(jScrollBar_Cgenome1.getValue())*maxLen2/100;
  	repaint();
  }
  public void jScrollBar_Cgenome2_adjustmentValueChanged(AdjustmentEvent e) {
  	// Same percentage rule for genome 2, scaled by maxLen1.
  	shiftG2=(jScrollBar_Cgenome2.getValue())*maxLen1/100;
  	repaint();
  }
  public void jSlider_compareZoom_stateChanged(ChangeEvent e) {
  	// change the zoom ratio
  	int g=jSP_compare.getHorizontalScrollBar().getValue()* visual_ratio;
  	visual_ratio=50*jSlider_compareZoom.getValue();
  	// For example, scroll 100 at ratio 300 is position 30000; at new ratio 150 the scroll becomes
  	// 200.
  	jSP_compare.getHorizontalScrollBar().setValue(g/visual_ratio);
  	// The pane is resized to the new width, or the scroll range would not match the drawing.
  	comparePane.setSize(maxLen/visual_ratio+120, 1024);
  	comparePane.repaint();
  }

  // set row2 position of all the lines
  public void jSlider_Compare_row2D_stateChanged(ChangeEvent e) {
    // For example, slider 150 puts row2 at 50+150+50 = 250.
    row2=row1+jSlider_Compare_row2D.getValue()+50;
    repaint();
  }

  // change colors according to threshold
  public void jSlider_colorThreshold_stateChanged(ChangeEvent e) {
  	// Slider 20 gives 10^2 = 100 and slider 35 gives about 3162; lines are then re-sorted because
  	// their classes are stored.
  	threshold_colorCluster=(float)Math.pow(10, jSlider_colorThreshold.getValue()/10.0);
  	jTextField_Cthreshod.setText(jSlider_colorThreshold.getValue()/10.0+"");
  	CalculateLines();
  	repaint();
  }
  //change the colors of the ROYGBU
  public void jRadioButtonColor1_itemStateChanged(ItemEvent e) {
  	// Rainbow plan: class 0 red, the closest, through to class 6 dark gray.
  	colorPlan[0]=Color.RED;
    colorPlan[1]=Color.PINK;
    colorPlan[2]=Color.ORANGE;
    colorPlan[3]=Color.GREEN;
    colorPlan[4]=Color.CYAN;
    colorPlan[5]=Color.BLUE;
    colorPlan[6]=Color.DARK_GRAY;
    repaint();
  }
  // color lines with ROYGBU system (reversed)
  public void jRadioButtonColor4_itemStateChanged(ItemEvent e) {
    // Reversed rainbow: class 0 dark gray through to class 6 red.
    colorPlan[6]=Color.RED;
    colorPlan[5]=Color.PINK;
    colorPlan[4]=Color.ORANGE;
    colorPlan[3]=Color.GREEN;
    colorPlan[2]=Color.CYAN;
    colorPlan[1]=Color.BLUE;
    colorPlan[0]=Color.DARK_GRAY;
 	repaint();
  }
  // color lines with RC system
  public void jRadioButtonColor2_itemStateChanged(ItemEvent e) {
  	// Two colours: classes 0..2 blue and classes 3..6 green.
  	colorPlan[0]=Color.BLUE;
    colorPlan[1]=Color.BLUE;
    colorPlan[2]=Color.BLUE;
    colorPlan[3]=Color.GREEN;
    colorPlan[4]=Color.GREEN;
    colorPlan[5]=Color.GREEN;
    colorPlan[6]=Color.GREEN;
    repaint();
  }
  // color lines with RC system (reversed)
  public void jRadioButtonColor3_itemStateChanged(ItemEvent e) {
  	// Reversed: classes 0..2 green and classes 3..6 blue.
  	colorPlan[6]=Color.BLUE;
    colorPlan[5]=Color.BLUE;
    colorPlan[4]=Color.BLUE;
    colorPlan[3]=Color.BLUE;
    colorPlan[2]=Color.GREEN;
    colorPlan[1]=Color.GREEN;
    colorPlan[0]=Color.GREEN;
    repaint();
  }
  /**
   * Shows one button per color class 0..6, each with its text in that class's current color; its
   * chooser sets the color of that class's lines.
   */
  public void jButton_colorPallet_actionPerformed(ActionEvent e) {
    // Each open of the palette makes new buttons and stores them in jBu, so the choosers opened
    // from it update those buttons.
    JFrame f5=new JFrame();
    JPanel p5=new JPanel();
    for(int ki=0; ki<7; ki++){
        // Copied to a final local so the anonymous listeners keep this loop's index.
        final int k=ki;
        jBu[ki]=new JButton("Color"+ki);
        jBu[ki].setForeground(colorPlan[ki]);
        p5.add(jBu[ki]);
        jBu[ki].addActionListener(new ActionListener(){
    	    public void actionPerformed(ActionEvent e){
    	      JFrame f2=new JFrame();
              f2.setSize(new Dimension(420, 380));
              JPanel jpt=new JPanel();
              final JColorChooser cc=new JColorChooser(colorPlan[k]);
              cc.getSelectionModel().addChangeListener(new ChangeListener(){
                  public void stateChanged(ChangeEvent e){
                      // Changes apply at once: the class colour, the button text colour and the
                      // view.
                      colorPlan[k]=cc.getColor();
                      jBu[k].setForeground(colorPlan[k]);
                      repaint();
                  }
              });
              jpt.add(cc, BorderLayout.CENTER);
              f2.getContentPane().add(jpt);
              f2.setVisible(true);
    	    }
  	    });
  	}
  	f5.getContentPane().add(p5);
  	// The narrow fixed size makes the panel's flow layout stack the seven buttons.
  	f5.setSize(100,280);
  	f5.setVisible(true);
  }

  /**
   * ct is a field and starts anew at each press, so the tab holds the report of the data loaded now
   * once.
   */
  public void jButtonReport_actionPerformed(ActionEvent e) {
  	// Lists the genes of each genome with an empty orthologue name, then the keyword frequencies
  	// of their descriptions.
  	jTP_viewer.setSelectedComponent(jP_report);
  	ArrayList arl1=new ArrayList();
  	ArrayList arl2=new ArrayList();
  	String co="";
  	ct="Strain-specific Genes Report\n";
  	ct+="Genome1 specific genes\n";
  	for(int i=0; i<s1.size(); i++){
  		  Contig con1=(Contig)s1.get(i);
          if(con1.getOrtholog().equals("")){
          	  String desc=con1.getDescription();
              arl1.add(desc);
              // co gathers one section and is reset before the next one.
              co+=con1.getName()+" "+con1.getDescription()+"\n";
          }
    }
    ct+=co;
    co="";
    ct+="= = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =\n";
    ct+="Genome2 specific genes\n";
    for(int i=0; i<s2.size(); i++){
        Contig con2=(Contig)s2.get(i);
        if(con2.getOrtholog().equals("")){
          	String desc=con2.getDescription();
            arl2.add(desc);
            co+=con2.getName()+" "+con2.getDescription()+"\n";
        }
    }
  	ct+=co;
  	ct+="=============================================================\n";
  	ct+="Keyword Frequencies\n";
  	ct+="genome1\n";
    ct+=showKeyWords(arl1, 70,20);
	ct+="= = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =\n";
	ct+="genome2\n";
	ct+=showKeyWords(arl2, 70, 20);
	ct+="=============================================================\n";
    jEditorPane_report.setBackground(Color.BLACK);
    jEditorPane_report.setForeground(Color.LIGHT_GRAY);
	jEditorPane_report.setText(ct);
	jEditorPane_report.revalidate();
    // Scrolls back to the top, so a new report is not shown at the old scroll spot.
    jScrollPane_reportPane.getVerticalScrollBar().setValue(0);
    jScrollPane_reportPane.revalidate();
  }

  /**
   * return the high frequency words
   * @param text ArrayList text, input the text lines
   * @param percent int, at which float we stopped (re equal to the highest frequency)
   * @param maxNos int, what is the maximum of the returned words
   * @return String, one line per keyword with its frequency
   */
 public String showKeyWords(ArrayList text, int percent, int maxNos){
 	// Counts words across all lines in upper case, finds the top frequency, then walks the
 	// frequencies down from it, listing words with exactly that count until maxNos words are
 	// listed.
 	HashMap kwFreq = new HashMap();
 	String ct="";
 	for(int z=0; z<text.size(); z++){
 	SplitToWords stw=new SplitToWords(text.get(z).toString());
	ArrayList keyWords=stw.getWords();
	for(int q=0; q<keyWords.size(); q++){
		String thisKey=keyWords.get(q).toString().toUpperCase();
		// Counting ignores case, since every word is made upper case first.
		if(kwFreq.containsKey(thisKey) ){
			int f=((Integer)kwFreq.get(thisKey)).intValue();
			kwFreq.put(thisKey, new Integer(f+1));
		}else kwFreq.put(thisKey, new Integer(1));
	} // end for (2)
	}//end for (1)
	int maxFreq=0;
	Iterator it=kwFreq.keySet().iterator();
	while(it.hasNext()){
		String id=(String)it.next();
		int idFreq=((Integer)kwFreq.get(id)).intValue();
		maxFreq=maxFreq<idFreq?idFreq:maxFreq;
	}
	int n=0;
	// With a top frequency of 10 and percent 70, f runs 10 down to 3. A top frequency of 1 gives
	// 1*70/100 = 0, so only 1. Empty input leaves a top of 0, and the result is empty.
	for(int f=maxFreq; f>=maxFreq-(maxFreq*percent/100); f--){
		it=kwFreq.keySet().iterator();
		while(it.hasNext()){
			// Words with the same count come in HashMap order, which is not defined.
			String id=(String)it.next();
			int idFreq=((Integer)kwFreq.get(id)).intValue();
			if(idFreq==f){
				// Stops before adding the word beyond maxNos, so at most maxNos lines are
				// returned.
				if(++n>maxNos){return ct;}
				ct+="  "+f+")  "+id+"\n";
			}
		}
	}
	return ct;
 }
  public void jButton_CReset_actionPerformed(ActionEvent e) {
  	resetAllOptions();
  }

  /**
   * Resets the view options. Moving the sliders fires their listeners, which set the zoom,
   * recompute row2 and, if the threshold slider moved, the line classes.
   */
  public void resetAllOptions(){
  	// Only the shifts are zeroed; the genome scroll bars keep their positions, and the next scroll
  	// sets the shifts from those.
  	shiftG1=0;shiftG2=0;
  	jSlider_compareZoom.setValue(6); //reset zoom, 300 bp per pixel
  	threshold_colorCluster=100; 	//reset threshod for lines cluster visualization
  	jSlider_Compare_row2D.setValue(150); //reset the distance of two rows of genome
  	jSlider_colorThreshold.setValue(20); //reset color threshold
  	// If the check box was off, this fires its change listener and genome_enrich goes back to 1.
  	jCheckBoxEnrich.setSelected(true);
  	jSlider_hideThres.setValue(4);
  	repaint();
  }
  public void jMenuItemImportData_actionPerformed(ActionEvent e) {
  	openImportDataUI();
  }

  public void jButtonCharacter_actionPerformed(ActionEvent e) {
  	// The button and the Function menu item both flip the same flag.
  	sc_flag=!sc_flag;
  	repaint();
  }
  public void jMenuItemCharacters_actionPerformed(ActionEvent e) {
  	sc_flag=!sc_flag;
  	repaint();
  }

  public void jSlider_hideThres_stateChanged(ChangeEvent e) {
  	repaint();
  }

  public void jCheckBoxEnrich_stateChanged(ChangeEvent e) {
  	// A check box change listener also fires on press and rollover; since the value is read from
  	// isSelected each time, those events leave it right.
  	if(jCheckBoxEnrich.isSelected()) genome_enrich=1;
  	else genome_enrich=0;
  	repaint();
  }

  public void jMenuItemMakeMirror_actionPerformed(ActionEvent e) {
      // Dumps the working table to the chosen file; a failed connect returns silently, and a
      // failed dump shows a message.
      JFileChooser fc = new JFileChooser(thisPath);
      int result = fc.showSaveDialog(fc);
      if (result == JFileChooser.APPROVE_OPTION) {
          File file1 = fc.getSelectedFile();
          thisPath = file1.getPath();
          ToDB toDB=new ToDB();
          if(!toDB.connect()){return;}
          if(!toDB.dumpDB(workingTable, thisPath))
          JOptionPane.showMessageDialog(this, "can not dump this mirror file");
          toDB.close();
      }
  }

  public void jMenuItemResetOptions_actionPerformed(ActionEvent e) {
      resetAllOptions();
  }

  public void jMenuItemResoreMirror_actionPerformed(ActionEvent e) {
      // Empties the working table, loads the chosen snapshot into it and can then run a dot
      // analysis at once.
      JFileChooser fc = new JFileChooser(thisPath);
      int result = fc.showOpenDialog(fc);
      if (result == JFileChooser.APPROVE_OPTION) {
          File file1 = fc.getSelectedFile();
          thisPath = file1.getPath();
          //trans the data to the db, working
          ToDB toDB=new ToDB();
          if(!toDB.connect()){return;}
          //remind to empty the workingtable
          toDB.emptyTable(workingTable);
          if(!toDB.restoreDB(thisPath)){
            JOptionPane.showMessageDialog(this, "can not restore this Mirror file!");
            toDB.close();
            return;
          }
          if (JOptionPane.showConfirmDialog(this,
          "Do you want to analyze the new input data now ? Program will be started with a Dot-analysis ", "Confirm",
          JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
              // The dot analysis is passed a null event and opens its own connection; this one is
              // closed afterwards.
              jButtonDotAnalysis_actionPerformed(null);
          }
          toDB.close();
      }
  }

  public void jMenuItemClean_actionPerformed(ActionEvent e) {
      cleanAllData();
  }
  void cleanAllData(){
    // Only the No answer cancels; closing the dialog returns CLOSED_OPTION, and the data is still
    // erased.
    if (JOptionPane.showConfirmDialog(this,
    "Are you sure to eliminate all the data?", "Confirm",
    JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
    	 return;
    }
   ToDB toDB=new ToDB();
   if(!toDB.connect()){return;}
   // The table is emptied and then the memory copies, after which the actions that need data are
   // disabled.
   toDB.emptyTable(workingTable);
   toDB.close();
   clearAllVar();
   jBu_Compare.setEnabled(false);
   jButtonReport.setEnabled(false);
   jMenuItemCompare.setEnabled(false);
   JOptionPane.showMessageDialog(this, "All the data has been eliminated, please import new sequences or a data mirror");
  }
  public void jMenuItemGtoP_actionPerformed(ActionEvent e) {
	  JFrame jf9=new JFrame();
	  GenomeToProteomeUI gtop=new GenomeToProteomeUI(jf9);
	  jf9.getContentPane().add(gtop, BorderLayout.CENTER);
	  // The position is computed from the preferred size before pack.
	  Dimension dlgSize = jf9.getPreferredSize();
	  Dimension frmSize = thisFrame.getSize();
	  Point loc = getLocation();
	  jf9.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
	  jf9.pack();
	  jf9.setVisible(true);
  }
  public void jButtonCleanData_actionPerformed(ActionEvent e) {
    cleanAllData();
  }

  public void jMenuItemGenomeEnrich_actionPerformed(ActionEvent e) {
       	// Flipping the check box fires its listener, which sets genome_enrich.
       	jCheckBoxEnrich.setSelected(!jCheckBoxEnrich.isSelected());
  	    repaint();
  }

  public void jMenuItemSavePicture_actionPerformed(ActionEvent e) {
    //choose the save file path
    JFileChooser fc = new JFileChooser(thisPath);
    // Saves the current tab as a JPEG; the chosen path also becomes the start folder next time.
    int result = fc.showSaveDialog(fc);
    if (result == JFileChooser.APPROVE_OPTION) {
        File file1 = fc.getSelectedFile();
        thisPath = file1.getPath();
        String filename=file1.getPath();
  	    // Case is ignored; "plot" becomes "plot.jpg", and "Plot.JPEG" is kept as it is.
  	    if(!filename.toLowerCase().endsWith(".jpg") && !filename.toLowerCase().endsWith(".jpeg") ){
	        filename+=".jpg";
  	    }
  	    Component picComp=jTP_viewer.getSelectedComponent();
  	    // The Comparison tab saves its scroll pane (the part on screen), the Analysis tab the
  	    // whole dot panel, and the Report tab the tab itself.
  	    if(picComp==jP_compare)picComp=jSP_compare;
	    if(picComp==jP_analysis)picComp=jpDotP;
        //we will save the current selected tab to JPEG file
	  	saveComponentToJPEG(picComp, filename);
      }
  }

  public void jMenuItemDotAnalysis_actionPerformed(ActionEvent e) {
  	jButtonDotAnalysis_actionPerformed(e);
  }

  public void jMenuItemCompare_actionPerformed(ActionEvent e) {
  	jBu_Compare_actionPerformed(e);
  }
  JMenuItem jMenuItemDotAnalysis = new JMenuItem();
  JMenuItem jMenuItemCompare = new JMenuItem();
  JMenuItem jMenuItem_KeywordFilter = new JMenuItem();

  public void jMenuItem_KeywordFilter_actionPerformed(ActionEvent actionEvent) {
      // Loads the lists only if none are loaded; this path skips orthologue processing, so names
      // and colours are as stored.
      if(s1==null || s2==null || s1.size()==0 || s2.size()==0){
        ToDB toDB=new ToDB();
        if(!toDB.connect()){return;}
        clearAllVar();
	    s1=toDB.readContig("SELECT * FROM working WHERE species='"+org1+"' ORDER BY locus_tag");
	    s2=toDB.readContig("SELECT * FROM working WHERE species='"+org2+"' ORDER BY locus_tag");
        toDB.close();
        if(s1==null || s2==null || s1.size()==0 || s2.size()==0){
  		JOptionPane.showMessageDialog(this, "import sequence data or mirror file first please!");
          jBu_Compare.setEnabled(false);
          jButtonReport.setEnabled(false);
          jMenuItemCompare.setEnabled(false);
          return;
        }
      }
      JFrame jf_new=new JFrame();
      jf_new.setTitle("Annotation Browser");
      // The browser is given the same list objects, so a later clearAllVar also empties what it
      // shows.
      FilterPanel fp=new FilterPanel(s1, s2, thisFrame);
      jf_new.getContentPane().add(fp, BorderLayout.CENTER);
      jf_new.setPreferredSize(new Dimension(780,600));
      jf_new.pack();
      Dimension dlgSize = jf_new.getPreferredSize();
      Dimension frmSize = thisFrame.getSize();
      Point loc = getLocation();
      jf_new.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      jf_new.setVisible(true);
  }
  JMenuItem jMenuItemEditor = new JMenuItem();

  public void jMenuItemEditor_actionPerformed(ActionEvent actionEvent) {
      new jEdit();
  }
    JMenuItem jMenuLicense = new JMenuItem();

    public void jMenuLicense_actionPerformed(ActionEvent actionEvent) {
        // Passes the menu event to a ShowLicenseInformation action.
        new ShowLicenseInformation().actionPerformed(actionEvent);
    }
}

/**
 * Each adapter below forwards one Swing event to the mainFrame handler of the same component.
 */
class mainFrame_jBu_Compare_actionAdapter implements java.awt.event.ActionListener {
    /**
     * The frame whose handler receives the event.
     */
    mainFrame adaptee;

    mainFrame_jBu_Compare_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Compare fires from the toolbar button; the menu item has its own adapter that calls the
        // same code.
        adaptee.jBu_Compare_actionPerformed(e);
    }
}

class mainFrame_jBu_dotBColor_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jBu_dotBColor_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Opens the background chooser; each click makes a new chooser window.
        adaptee.jBu_dotBColor_actionPerformed(e);
    }
}

class mainFrame_jBu_dotColor_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jBu_dotColor_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jBu_dotColor_actionPerformed(e);
    }
}

class mainFrame_jButtonOpen_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jButtonOpen_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Opens the import window, as the File menu item does.
        adaptee.jButtonOpen_actionPerformed(e);
    }
}

class mainFrame_jButtonCharacter_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jButtonCharacter_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Toggles the keyword bars in the comparison view.
        adaptee.jButtonCharacter_actionPerformed(e);
    }
}

class mainFrame_jButtonCleanData_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jButtonCleanData_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCleanData_actionPerformed(e);
    }
}

class mainFrame_jButtonDotAnalysis_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jButtonDotAnalysis_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Starts a dot analysis, which reloads both genomes from the database.
        adaptee.jButtonDotAnalysis_actionPerformed(e);
    }
}

class mainFrame_jButtonReport_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jButtonReport_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Builds the report from the lists now loaded.
        adaptee.jButtonReport_actionPerformed(e);
    }
}

class mainFrame_jButton_CReset_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jButton_CReset_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Resets the comparison view options.
        adaptee.jButton_CReset_actionPerformed(e);
    }
}

class mainFrame_jButton_colorPallet_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jButton_colorPallet_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton_colorPallet_actionPerformed(e);
    }
}

class mainFrame_jCheckBoxEnrich_changeAdapter implements javax.swing.event.ChangeListener {
    mainFrame adaptee;

    mainFrame_jCheckBoxEnrich_changeAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        // Runs on each change of the check box model, not only when its selection changes.
        adaptee.jCheckBoxEnrich_stateChanged(e);
    }
}

class mainFrame_jMenuFileExit_ActionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuFileExit_ActionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Ends the program.
        adaptee.jMenuFileExit_actionPerformed(e);
    }
}

class mainFrame_jMenuHelpAbout_ActionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuHelpAbout_ActionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuHelpAbout_actionPerformed(e);
    }
}

class mainFrame_jMenuItemDotAnalysis_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemDotAnalysis_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Calls the dot analysis handler through its menu forwarder.
        adaptee.jMenuItemDotAnalysis_actionPerformed(e);
    }
}

class mainFrame_jMenuItemCompare_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemCompare_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Menu path to Compare, enabled and disabled together with the Compare button.
        adaptee.jMenuItemCompare_actionPerformed(e);
    }
}

class mainFrame_jMenuItemCharacters_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemCharacters_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuItemCharacters_actionPerformed(e);
    }
}

class mainFrame_jMenuItemClean_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemClean_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Asks for confirmation, then erases the table and memory.
        adaptee.jMenuItemClean_actionPerformed(e);
    }
}

class mainFrame_jMenuItemEditor_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemEditor_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuItemEditor_actionPerformed(e);
    }
}

class mainFrame_jMenuItemGenomeEnrich_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemGenomeEnrich_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuItemGenomeEnrich_actionPerformed(e);
    }
}

class mainFrame_jMenuItemGtoP_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemGtoP_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuItemGtoP_actionPerformed(e);
    }
}

class mainFrame_jMenuItemImportData_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemImportData_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuItemImportData_actionPerformed(e);
    }
}

class mainFrame_jMenuItemMakeMirror_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemMakeMirror_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Writes a snapshot of the working table.
        adaptee.jMenuItemMakeMirror_actionPerformed(e);
    }
}

class mainFrame_jMenuItemResetOptions_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemResetOptions_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuItemResetOptions_actionPerformed(e);
    }
}

class mainFrame_jMenuItemResoreMirror_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemResoreMirror_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Restores a snapshot into the working table.
        adaptee.jMenuItemResoreMirror_actionPerformed(e);
    }
}

class mainFrame_jMenuItemSavePicture_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItemSavePicture_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Saves the current tab as a picture.
        adaptee.jMenuItemSavePicture_actionPerformed(e);
    }
}

class mainFrame_jMenuItem_KeywordFilter_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuItem_KeywordFilter_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        // Opens the annotation browser, loading data first if none is loaded.
        adaptee.jMenuItem_KeywordFilter_actionPerformed(e);
    }
}

class mainFrame_jMenuLicense_actionAdapter implements java.awt.event.ActionListener {
    mainFrame adaptee;

    mainFrame_jMenuLicense_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuLicense_actionPerformed(e);
    }
}

class mainFrame_jRadioButtonColor1_itemAdapter implements java.awt.event.ItemListener {
    mainFrame adaptee;

    mainFrame_jRadioButtonColor1_itemAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        // Item events come for both selection and deselection of the button.
        adaptee.jRadioButtonColor1_itemStateChanged(e);
    }
}

class mainFrame_jRadioButtonColor2_itemAdapter implements java.awt.event.ItemListener {
    mainFrame adaptee;

    mainFrame_jRadioButtonColor2_itemAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        // Sets the two-colour plan on every item event of this button.
        adaptee.jRadioButtonColor2_itemStateChanged(e);
    }
}

class mainFrame_jRadioButtonColor3_itemAdapter implements java.awt.event.ItemListener {
    mainFrame adaptee;

    mainFrame_jRadioButtonColor3_itemAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        // Sets the reversed two-colour plan on every item event of this button.
        adaptee.jRadioButtonColor3_itemStateChanged(e);
    }
}

class mainFrame_jRadioButtonColor4_itemAdapter implements java.awt.event.ItemListener {
    mainFrame adaptee;

    mainFrame_jRadioButtonColor4_itemAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        // Sets the reversed rainbow plan on every item event of this button.
        adaptee.jRadioButtonColor4_itemStateChanged(e);
    }
}

class mainFrame_jScrollBar_Cgenome1_adjustmentAdapter implements java.awt.event.AdjustmentListener {
    mainFrame adaptee;

    mainFrame_jScrollBar_Cgenome1_adjustmentAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
        // Fires on every value change, including during a thumb drag, so the view repaints as it
        // moves.
        adaptee.jScrollBar_Cgenome1_adjustmentValueChanged(e);
    }
}

class mainFrame_jScrollBar_Cgenome2_adjustmentAdapter implements java.awt.event.AdjustmentListener {
    mainFrame adaptee;

    mainFrame_jScrollBar_Cgenome2_adjustmentAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
        // Same as genome 1, for the second row's shift.
        adaptee.jScrollBar_Cgenome2_adjustmentValueChanged(e);
    }
}

class mainFrame_jSli_DotA_Zoom_changeAdapter implements javax.swing.event.ChangeListener {
    mainFrame adaptee;

    mainFrame_jSli_DotA_Zoom_changeAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        // Slider drags send many events; each one changes DotARatio and repaints the dot plot.
        adaptee.jSli_DotA_Zoom_stateChanged(e);
    }
}

class mainFrame_jSli_enrich_changeAdapter implements javax.swing.event.ChangeListener {
    mainFrame adaptee;

    mainFrame_jSli_enrich_changeAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        // Each change sets the dot enlargement and repaints.
        adaptee.jSli_enrich_stateChanged(e);
    }
}

class mainFrame_jSlider_colorThreshold_changeAdapter implements javax.swing.event.ChangeListener {
    mainFrame adaptee;

    mainFrame_jSlider_colorThreshold_changeAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        // Each event re-sorts every line before the repaint.
        adaptee.jSlider_colorThreshold_stateChanged(e);
    }
}

class mainFrame_jSlider_Compare_row2D_changeAdapter implements javax.swing.event.ChangeListener {
    mainFrame adaptee;

    mainFrame_jSlider_Compare_row2D_changeAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        // Moves the second row as the slider changes.
        adaptee.jSlider_Compare_row2D_stateChanged(e);
    }
}

class mainFrame_jSlider_compareZoom_changeAdapter implements javax.swing.event.ChangeListener {
    mainFrame adaptee;

    mainFrame_jSlider_compareZoom_changeAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        // Each event changes the zoom and resizes the comparison pane.
        adaptee.jSlider_compareZoom_stateChanged(e);
    }
}

class mainFrame_jSlider_hideThres_changeAdapter implements javax.swing.event.ChangeListener {
    mainFrame adaptee;

    mainFrame_jSlider_hideThres_changeAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        // Only a repaint is needed, since paintComponent reads the slider value directly.
        adaptee.jSlider_hideThres_stateChanged(e);
    }
}
