/*
 * Runs an AWT applet, also startable on its own through main, that steps through a 31-slot picture
 * sequence chosen by four settings: sequence (folge), measure (mass), object (objekt) and colour
 * (farbe), all held in public static fields. Menu actions, key presses and mouse clicks change
 * those fields. ImagesUpdate then rebuilds every image handle from them, as relative file paths
 * when netscape is false or as URLs under OrfBrowser.codebasestring otherwise. One run() body
 * serves two threads: a once-a-second clock that ticks counters and repaints the south strip, and
 * an animation thread that moves bildnr one frame every iPauseTime milliseconds while stat2 is
 * PLAY or REVERSE. start() decides which of the two threads is alive, and imageUpdate keeps
 * boolAnimationReady true only once every slot has finished loading.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.FileInputStream;
import java.net.URL;

import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

/**
 * The applet is its own Runnable, so clockThread and threadAnimation both execute run(). Which
 * loop a thread stays in depends on clockThread and stat2 at the moment it checks.
 */
public class ORF2 extends Applet implements Runnable{
	Thread clockThread;
	/**
	 * Starts true, and init can only set it true again. The local-file branches therefore run only
	 * when main clears it before the applet is initialised.
	 */
	public static boolean netscape = true;
	public static boolean debug = false;
	
	private Frame frame;
	private MenuBar mb;
	private Menu fm, hm, cm, pref, color, seq, mea, ob;
	private Menu description, tangential, radial, polynomial, interv, pan, save ;
	private RedirectingMenuItem ol, of, og, oh, cl, cf;
	private RedirectingMenuItem hi, hc, ox;
	private RedirectingMenuItem se1, se2, se3, se4, se5,se6, se7, se8, se9, se10;
	private RedirectingMenuItem me1, me2,me3, me4;
	private RedirectingMenuItem frue, somm, herb, wint;
	private RedirectingMenuItem ob1, ob2, ob3, ob4;
	private RedirectingMenuItem quitItem;// Exit
	private RedirectingMenuItem second02, second03, second05, second_1, second_2;
	private RedirectingMenuItem te, panseq, panobj, pancir, panmas, panmea, mfile;
	private RedirectingCheckboxMenuItem descrfolge, descrcolor, descrobjec, anima;
	
	
	/**
	 * The six auxiliary windows are created together with the applet. action only packs and shows
	 * them, and handleEvent disposes all six when the window closes.
	 */
	Frame ab  = new FolgenFenster(this);
	Frame bc = new ObjektFenster(this);
	Frame me = new MassSelect(this);
	Frame de = new  KreisFenster(this);
	Frame ma = new MassFenster(this);
	/**
	 * MatShow gets a fresh Frame of its own rather than this applet.
	 */
	Frame ms = new MatShow(new Frame());
	

	public static OrfBildCenter centerbild;
	public static OrfBildSouth southbild;
	/**
	 * zaehler1 is the units digit of bildnr and zaehler2 counts its carries, so at bildnr 14 they
	 * are 4 and 1. einVor and einZurueck keep both in step with bildnr.
	 */
	public static int zaehler1 = 1;
	public static int zaehler2 = 0;
	/**
	 * Current frame, kept between 1 and 30 by einVor and einZurueck, and used as an index into
	 * image.
	 */
	public static int bildnr = 1;
	public static int richtung = 1;
	public static int karo = 1;
	/**
	 * Slot 0 holds the sequence's title picture and slots 1 to 30 hold the frames that bildnr
	 * walks through. image and boolImageReady are both sized from this value, so they share one
	 * indexing.
	 */
	public static int totalImage = 31;
	public static int indexImage = 0;
	/**
	 * Pause between animation steps in milliseconds. init replaces this default with 1000, and the
	 * interval menu sets values from 200 to 2000.
	 */
	public static int iPauseTime = 500;
	public static int totalZiffern = 10;		// 0-9
	public static int delay = 0;
	/**
	 * keyDown sets this to 0, and the clock raises it by one each second until it reaches 5.
	 */
	public static int timer3 = 5;
	public static int paintwindow = 0;			
	/**
	 * Numeric copy of objekt, assigned wherever objekt is.
	 */
	public static int objex = 1;
	/**
	 * The clock raises this by one each second until it reaches 32. Nothing in this class lowers
	 * it again.
	 */
	public static int nbx = 0;
	/**
	 * Numeric copy of mass, set together with it in action.
	 */
	public static int max = 1;					// 1..4
	public static boolean fontsSet = false;
	/**
	 * Copied from the preloading checkbox whenever that item fires.
	 */
	public static boolean anionoff = false;	// false == auf off
	public static boolean anzfol = true;		// false == off
	public static boolean anzcol = true;		// false == off
	public static boolean	clockrun = false;
	public static boolean	anzobj = true;		// false == off
	public static boolean	anzpanseq = false;
	public static boolean	anzpanobj = false;
	public static boolean	anzpancir = false;
	public static boolean	open = false;
	public static boolean	xxx = false;
	
	public static Font font0 = new Font("Helvetica",Font.PLAIN,9);
	public static Font font1 = new Font("Helvetica",Font.PLAIN,10);
	public static Font font2 = new Font("Helvetica",Font.BOLD,10);
	public static Font font3 = new Font("Helvetica",Font.PLAIN,8);
	public static Font fontred = new Font("Helvetica",Font.BOLD,14);
		
	private static boolean frozen = false;
	Thread threadAnimation;
	/**
	 * One flag per image slot. imageUpdate sets it when that slot's picture has fully loaded, and
	 * it is cleared whenever the settings change. boolAnimationReady is the AND of all flags and
	 * gates both stepping in run and Shift+arrow in keyDown.
	 */
	public static boolean[] boolImageReady = new boolean[totalImage];
	public static boolean boolAnimationReady = false;

	Button b1;
	Button b2;
	Button b3;						
	
	/**
	 * Loaded from pico.gif. The readiness resets compare image slots against this exact object,
	 * and a slot holding it keeps its ready flag.
	 */
	public static Image img;
	public static Image anilinks;
	public static Image anirechts;
	public static Image anilinks_u;
	public static Image anirechts_u;
	public static Image anilinks_a;
	public static Image anirechts_a;
	public static Image help;
	public static Image about;
	public static Image iii;
	public static Image image[] = new Image[totalImage];
	public static Image colpic;
	public static Image lia, liu, rea, reu;
	/**
	 * Only indices 1 to 10 are ever loaded, so slot 0 stays null.
	 */
	public static Image fgif[] = new Image[11];
	public static Image massbild;
	public static Image littleORF;
		
	public static String ziff0;
	public static String ziff1;
	public static String vorzaehler;
	public static String zaehler;
	/**
	 * Animation state: STOP, FORWARD, BACKWARD, PLAY or REVERSE. start and run compare it with ==
	 * against literals, so it must only be assigned string literals like the ones used here.
	 */
	public static String status2;
	public static String timer;
	public static String farbe;
	public static String mass;
	public static String dim;
	public static String objekt;
	public static String interval;
	/**
	 * Set to "help" or "about" by the help items and the h/a keys, and to "" otherwise. action
	 * tests it by identity to skip the readiness reset.
	 */
	public static String hilfe;
	public static String b;
	public static String stat2;
	public static String stat2a;
	public static String stat2b;
	public static String stat2c;
	public static String stat2d;
	public static String stat2e;
	public static String stat2f;
	public static String stat2g;
	public static String stat2h;
	public static String stat2i;
	public static String stat2j;
	public static String stat2k;
	public static String stat2l;
	public static String stat2m;
	public static String stat2n;
	public static String stat2o;
	public static String stat2p;
	public static String stat2q;
	public static String inte;
	public static String dimens;
	
	public static int zoom = 1;
	/**
	 * Numeric copy of folge, assigned together with it everywhere.
	 */
	public static int folgnr = 1;
	public static String folge = "1";

	Graphics g;	
	
	String vendor = System.getProperty("java.vendor");
	
	/**
	 * The order matters here. Defaults for mass, objekt, farbe, folge and dim must be assigned
	 * before the image paths below are concatenated from them, and the frame must be found before
	 * the menu bar is attached.
	 */
	public void init() {
		if (vendor.compareTo("Netscape Communications Corporation") == 0) netscape = true;
		if (netscape == false) {
			help = Toolkit.getDefaultToolkit().getImage("icons/help.gif");
			about = Toolkit.getDefaultToolkit().getImage("icons/about.gif");
	  
		
			liu = Toolkit.getDefaultToolkit().getImage("icons/li-u.gif");
			lia = Toolkit.getDefaultToolkit().getImage("icons/li-a.gif");
			reu = Toolkit.getDefaultToolkit().getImage("icons/re-u.gif");
			rea = Toolkit.getDefaultToolkit().getImage("icons/re-a.gif");
		
			anilinks_u = Toolkit.getDefaultToolkit().getImage("icons/alinks_u.gif");
			anirechts_u = Toolkit.getDefaultToolkit().getImage("icons/arechts_u.gif");
			anilinks_a = Toolkit.getDefaultToolkit().getImage("icons/alinks_a.gif");
			anirechts_a = Toolkit.getDefaultToolkit().getImage("icons/arechts_a.gif");
		
			// Replaced further down, once objekt and farbe have their defaults.
			colpic = Toolkit.getDefaultToolkit().getImage("icons/cb/c1" + (objekt) + (farbe) + ".gif");
	
			img = Toolkit.getDefaultToolkit().getImage("icons/pico.gif");
		
			littleORF = Toolkit.getDefaultToolkit().getImage("icons/littlORF.gif");
		} else {
			// The browser branch replaces each font with one two points larger: 9 becomes 11, 10
			// becomes 12, 8 becomes 10 and 14 becomes 16.
			font0 = new Font("Helvetica",Font.PLAIN,11);
			font1 = new Font("Helvetica",Font.PLAIN,12);
			font2 = new Font("Helvetica",Font.BOLD,12);
			font3 = new Font("Helvetica",Font.PLAIN,10);
			fontred = new Font("Helvetica",Font.BOLD,16);
	
			// A single try covers every URL here. If one URL fails to build, all icons after it in
			// this block stay unloaded.
			try { 
				help = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/help.gif")); 
				about = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/about.gif")); 
	  
				liu = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/li-u.gif")); 
				lia = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/li-a.gif")); 
				reu = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/re-u.gif")); 
				rea = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/re-a.gif")); 
		
				anilinks_u = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/alinks_u.gif")); 
				anirechts_u = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/arechts_u.gif")); 
				anilinks_a = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/alinks_a.gif")); 
				anirechts_a = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/arechts_a.gif")); 
	
				colpic = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/cb/c1" + (objekt) + (farbe) + ".gif")); 
	
				img = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/pico.gif")); 
	
				littleORF = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/littlORF.gif")); 
				} catch (Exception e) {}
			}   			
	  
  		// vorzaehler and zaehler are the tens and units digits shown for frame 1. They must agree
  		// with bildnr, zaehler1 and zaehler2.
  		vorzaehler = ""; 	// Vorzahl vor Zaehler,  1-9 werden uebersprungen
  		zaehler = "1";		// 0-9
  		folge = "1";
  		folgnr = 1;

  		mass = "1";	// 1..4;
  		dim = "3";
  		dimens="70";
		objekt = "1";  	// 1..4;
		interval = "1";
		// Padded to three characters, the same width as labels such as "0,2".
		inte = "  1";
		iPauseTime = 1000;
		b = "0";
		farbe = "1";	// 1..4;
	
		stat2a = " ";
		stat2b = " ";
		stat2c = " ";
		stat2d = " ";
		stat2e = " ";
		stat2f = " ";
		stat2g = " ";
		stat2h = " ";
		stat2i = " ";
		stat2j = " ";
		stat2k = " ";
		stat2l = " ";
		stat2m = " ";
		stat2n = " ";
		stat2o = " ";
		stat2p = " ";
		stat2q = " ";
	
	
	
		// first figure out what Container we're in - we have to work
		// our way up all our parents until we have Frame class.
		Container parent = getParent();
		// This assumes some ancestor is a Frame. Without one, getParent eventually returns null
		// and the next call throws.
		while (!( parent instanceof Frame)) {
			parent = parent.getParent();
		}
		frame = (Frame)parent;
		setLayout(new BorderLayout(0, 0));
		this.add("Center", centerbild = new OrfBildCenter());
		centerbild.resize(406, 407);
		this.add("South", southbild = new OrfBildSouth());
		southbild.resize(406, 30);
		// The strip's buttons start and stop this applet's clock and animation threads.
		OrfBildSouth.orf2 = this;
		// Packing here sizes the frame to the two panels before the menu bar is attached.
		frame.pack();
	

		mb = new MenuBar();
		mb.add(fm = new Menu("Options"));
		fm.add(color = new Menu("Color"));
	
		fm.add(description = new Menu("Description"));
		fm.add(pan = new Menu("Panels"));
		fm.add(save = new Menu("Show"));
		
		fm.addSeparator();
		fm.add(pref = new Menu("Preferences"));
	
		// Exit appears only when running standalone, since it calls System.exit.
		if (netscape == false) {
			fm.addSeparator();
			fm.add(quitItem = new RedirectingMenuItem(this, "Exit"));
		}
		
		mb.add(cm = new Menu("View"));
		mb.add(hm = new Menu("?"));
  		mb.setHelpMenu(hm);
	
		// The three description checkboxes start checked, which matches the defaults of anzcol,
		// anzobj and anzfol.
		description.add(descrcolor = new RedirectingCheckboxMenuItem(this, "ColorBar on/off"));
		descrcolor.setState(true);
	
		description.add(descrobjec = new RedirectingCheckboxMenuItem(this, "ObjectBar on/off"));
		descrobjec.setState(true);
	
		description.add(descrfolge = new RedirectingCheckboxMenuItem(this, "Sequence on/off"));
		descrfolge.setState(true);
	
		pan.add(panseq = new RedirectingMenuItem(this, "SequencePanel on"));
	
		pan.add(panobj = new RedirectingMenuItem(this, "ObjectPanel on"));
	
		pan.add(panmea = new RedirectingMenuItem(this, "MeasurePanel on"));
	
	
		color.add(frue = new RedirectingMenuItem(this,"Spring"));
		color.add(somm = new RedirectingMenuItem(this,"Summer"));
		color.add(herb = new RedirectingMenuItem(this,"Autumn"));
		color.add(wint = new RedirectingMenuItem(this,"Winter"));
		
		save.add(mfile = new RedirectingMenuItem(this, "m-files"));
		save.add(pancir = new RedirectingMenuItem(this, "UnitDisk on"));
		save.add(panmas = new RedirectingMenuItem(this, "Caratheodory on"));
			
		
		// Starts unchecked, which matches anionoff's default of false.
		pref.add(anima = new RedirectingCheckboxMenuItem(this, "preloading (for animation)"));
		anima.setState(false);
		pref.add(interv = new Menu("interval in seconds"));
		// The labels use decimal commas, and action maps each label to an interval code and a
		// pause in milliseconds.
		interv.add(second02 = new RedirectingMenuItem(this, "0,2"));
		interv.add(second03 = new RedirectingMenuItem(this, "0,3"));
		interv.add(second05 = new RedirectingMenuItem(this, "0,5"));
		interv.add(second_1 = new RedirectingMenuItem(this, "1,0"));
		interv.add(second_2 = new RedirectingMenuItem(this, "2,0"));
	
		cm.add(seq = new Menu("Sequence"));
		seq.add(tangential = new Menu("tangential limit"));
		seq.add(radial = new Menu("radial limit"));
		seq.add(polynomial = new Menu("polynomial case"));	
		
			
		// Sequence items are spread over three submenus by number. F1 to F9 in keyDown select the
		// same sequences.
		tangential.add(se1 = new RedirectingMenuItem(this,"Sequence 1 [F1]"));
		polynomial.add(se2 = new RedirectingMenuItem(this,"Sequence 2 [F2]"));
		tangential.add(se3 = new RedirectingMenuItem(this,"Sequence 3 [F3]"));
		radial.add(se4 = new RedirectingMenuItem(this,"Sequence 4 [F4]"));
		tangential.add(se5 = new RedirectingMenuItem(this,"Sequence 5 [F5]"));
		radial.add(se6 = new RedirectingMenuItem(this,"Sequence 6 [F6]"));
		tangential.add(se7 = new RedirectingMenuItem(this,"Sequence 7 [F7]"));
		radial.add(se8 = new RedirectingMenuItem(this,"Sequence 8 [F8]"));
		tangential.add(se9 = new RedirectingMenuItem(this,"Sequence 9 [F9]"));
	
		cm.add(mea = new Menu("Measure"));
		mea.add(me1 = new RedirectingMenuItem(this,"Measure 1"));
		mea.add(me2 = new RedirectingMenuItem(this,"Measure 2"));
		mea.add(me3 = new RedirectingMenuItem(this,"Measure 3"));
		mea.add(me4 = new RedirectingMenuItem(this,"Measure 4"));
		// Measure 4 starts disabled, and nothing in this class enables it.
		me4.disable();
	
		cm.add(ob = new Menu("Object"));
		ob.add(ob1 = new RedirectingMenuItem(this,"real part"));
		ob.add(ob2 = new RedirectingMenuItem(this,"imaginary part"));
		ob.add(ob3 = new RedirectingMenuItem(this,"argument"));
		ob.add(ob4 = new RedirectingMenuItem(this,"modulus"));
		
		hm.add(hc = new RedirectingMenuItem(this, "About..."));
		hm.add(hi = new RedirectingMenuItem(this, "Help..."));

		frame.setMenuBar(mb);
		// Size is fixed only when running standalone.
		if (netscape == false) {
			frame.resize(412, 491);
			frame.setResizable(false);
		}
		
		if (netscape == false) {
	  		massbild = Toolkit.getDefaultToolkit().getImage("images/m" + (mass) + "o" + (objekt) + "c" + (farbe) + ".jpg");
			for (int i = 1; i < 11; i++) {
				fgif[i] = Toolkit.getDefaultToolkit().getImage("icons/sb/f" + (i) + ".gif");
			}	
  		
  
			// Builds the initial handles from the defaults. Slot 0 uses the sequence's title GIF,
			// and slots 1 to 30 use JPEGs named from all five settings.
			for (int i = 0; i < totalImage; i++) {
				if (i==0){
					image[0] = Toolkit.getDefaultToolkit().getImage("images/folge" + folge + "/" + folge + "0000-0" + ".gif");		
				} else {
					image[i] = Toolkit.getDefaultToolkit().getImage("images/folge" + folge + "/mass" + mass + "/" + "/object" + objekt + "/" + folge + mass + dim + objekt + farbe + "-" + (i) + ".jpg" );
				}
			}

			colpic = Toolkit.getDefaultToolkit().getImage("icons/cb/c" + (objekt) + (farbe) + ".gif");
		} else {
			try { 
		  		massbild = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "images/m" + (mass) + "o" + (objekt) + "c" + (farbe) + ".jpg")); 
				} catch (Exception e) {}
			for (int i = 1; i < 11; i++) {
				try {
					fgif[i] = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "icons/sb/f" + (i) + ".gif")); 
				} catch (Exception e) {}
			}	
	
  			for (int i = 0; i < totalImage; i++) {
				if (i==0){
					try {
						image[0] = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "images/folge" + folge + "/" + folge + "0000-0" + ".gif")); 
					} catch (Exception e) {}		
				} else {
					try {
						image[i] = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "images/folge" + folge + "/mass" + mass + "/" + "object" + objekt + "/" + folge + mass + dim + objekt + farbe + "-" + (i) + ".jpg"));
					} catch (Exception e) {}    
				}
			}
			try { 
				colpic = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/cb/c" + (objekt) + (farbe) + ".gif")); 
				} catch (Exception e) {}
			}
		
		// Both animation arrows start with their idle icons.
		anilinks = anilinks_u;
		anirechts = anirechts_u;

		stat2 = "STOP";
		stat2a = "STOP";
	
		centerbild.repaint();

		// Every sound failure, including a missing file, is swallowed, so startup continues
		// silently.
		if (netscape == false) {
		try{
			FileInputStream fis = new FileInputStream("audio/welcome.au");
          	AudioStream as = new AudioStream(fis);
			AudioPlayer.player.start(as);
		}
		catch (Exception e){
		}
		} else {
			try { 
				play(new URL(OrfBrowser.codebasestring), ("audio/welcome.au"));
			} catch (Exception e) {}
		}
		
	}


	/**
	 * Any click inside the applet rebuilds every image handle from the current settings, repaints
	 * the picture and plays a click. The event is then passed on unchanged.
	 */
	public boolean mouseDown(Event evt, int x, int y){
	
		ImagesUpdate();

		centerbild.repaint();

		if (netscape == false) {
			try {
				FileInputStream fis = new FileInputStream("audio/click1.au");
          		AudioStream as = new AudioStream(fis);
				AudioPlayer.player.start(as);
			}
			catch (Exception e){
			}
		} else {
			try { 
				play(new URL(OrfBrowser.codebasestring), ("audio/click1.au"));
			} catch (Exception e) {}
		}
	
		return super.mouseDown(evt, x, y);
  	}
 

	
	/**
	 * Every menu event arrives here. The three description checkboxes are read first on each
	 * event, so their flags follow the menu whichever item fired.
	 */
	public boolean action(Event e, Object arg){

		anzfol = descrfolge.getState();
		anzcol = descrcolor.getState();
		anzobj = descrobjec.getState();
				
		if (e.target == mfile) {
			ms.show();
		}
		
		if (e.target == panseq) {
			ab.show();
		} 

		if (e.target == panobj) {
			bc.pack();
			bc.show();
		} 

		if (e.target == panmea) {
			me.pack();
			me.show();
		} 

		if (e.target == pancir) {
			de.show();
		}

		if (e.target == panmas) {
			ma.show();
		} 

		// Setting items take this branch, while help and about only open their windows in the else
		// branch.
		if (!(e.target == hi) & !(e.target == hc)) {
			
		hilfe = "";
	
		// All sequence items are re-enabled before the chosen one is recorded. Only se3 is
		// disabled again here, whereas keyDown disables whichever sequence its F-key chose.
		if (e.target == se1 || e.target == se2 || e.target == se3 || e.target == se4 || e.target == se5 || e.target == se6 || e.target == se7 || e.target == se8 || e.target == se9|| e.target == se10) {
			se1.enable();
			se2.enable();
			se3.enable();
			se4.enable();
			se5.enable();
			se6.enable();
			se7.enable();
			se8.enable();
			se9.enable();
			if (e.target == se1) {
				folge = "1";
				folgnr = 1;
			}
			if (e.target == se2) {
				folge = "2";
				folgnr = 2;
			}
			
			if (e.target == se3) {
				folge = "3";
				folgnr = 3;
				se3.disable();
			}
			if (e.target == se4) {
				folge = "4";
				folgnr = 4;
			}
			
			if (e.target == se5) {
				folge = "5";
				folgnr = 5;
			}
			if (e.target == se6) {
				folge = "6";
				folgnr = 6;
			}
			if (e.target == se7) {
				folge = "7";
				folgnr = 7;
			}
			if (e.target == se8) {
				folge = "8";
				folgnr = 8;
			}
			if (e.target == se9) {
				folge = "9";
				folgnr = 9;
			}
			if (e.target == se10) {
				folge = "10";
				folgnr = 10;
			}
		}

		if (e.target == frue || e.target == somm || e.target == herb || e.target == wint) {
			frue.enable();
			somm.enable();
			herb.enable();
			wint.enable();
			if (e.target == frue) {
				farbe = "1";
			}
			if (e.target == somm) {
				farbe = "2";
			}
			if (e.target == herb) {
				farbe = "3";
			}
			if (e.target == wint) {
				farbe = "4";
			}
		}
	
		// Measure items set both mass and its numeric copy max, and they are never enabled or
		// disabled here.
		if (e.target == me1 || e.target == me2 || e.target == me3 || e.target == me4) {
			if (e.target == me1) {
				mass = "1";
				max = 1;
			}
			if (e.target == me2) {
				mass = "2";
				max = 2;
			}
			if (e.target == me3) {
				mass = "3";
				max = 3;
			}
			if (e.target == me4) {
				mass = "4";
				max = 4;
			}
		}

		if (e.target == ob1 || e.target == ob2 || e.target == ob3 || e.target == ob4) {
			ob1.enable();
			ob2.enable();				
			ob3.enable();
			ob4.enable();
			if (e.target == ob1) {
				objekt = "1";
				objex = 1;
			}
			if (e.target == ob2) {
				objekt = "2";
				objex = 2;
			}
			if (e.target == ob3) {
				objekt = "3";
				objex = 3;
			}
			if (e.target == ob4) {
				objekt = "4";
				objex = 4;
			}
		}

		
		if (e.target == anima) {
			anionoff = anima.getState();	
		}
		// Every non-help action resets zoom to 0.
		zoom = 0;
					
		// Each interval item sets a code, a label and a pause. For example, 0,2 gives code 4,
		// label "0,2" and 200 ms. The codes do not follow the speed order: 0,3 gives 3, 0,5 gives
		// 5, 1,0 gives 1 and 2,0 gives 2.
		if (e.target == second02) {
			interval = "4";
			inte = "0,2";
			iPauseTime = 200;
		}
		if (e.target == second03) {
			interval = "3";
			inte = "0,3";
			iPauseTime = 300;
		}
		if (e.target == second05) {
			interval = "5";
			inte = "0,5";
			iPauseTime = 500;
		}
		if (e.target == second_1) {
			interval = "1";
			inte = "  1";
			iPauseTime = 1000;
		}
		if (e.target == second_2) {
			interval = "2";
			inte = "  2";
			iPauseTime = 2000;
		}

		} else {			
			
				if (e.target == hc) {
					hilfe = "about";
					Window about = new AboutDialog(frame);
					about.pack();
					about.show();
				}

				if (e.target == hi) {
					hilfe = "help";
					Window help = new ORFhelp(frame);
					help.pack();
					help.show();
					if (netscape == false) {
						try {
							FileInputStream fis = new FileInputStream("audio/he_help.au");
							AudioStream as = new AudioStream(fis);
							AudioPlayer.player.start(as);
						}
						catch (Exception ee) {
						}
					} else {
						try { 
							play(new URL(OrfBrowser.codebasestring), ("audio/he_help.au"));
						} catch (Exception eee) {}
					}
				}
		}

		// Runs after any action other than help, about, preload or the sequence and colour
		// description checkboxes. The state returns to STOP, and each slot not holding img loses
		// its ready flag, so playback waits until imageUpdate reports the new pictures loaded.
		if (  hilfe!="help" & hilfe!="about" & e.target!=anima & e.target!=descrfolge & e.target!=descrcolor) {
			stat2 = "STOP";
			
			if (image[bildnr] != img) {
				boolAnimationReady = false;
				}

			for  (int i=0; i<totalImage; i++) {
				if (image[i] != img) {
					boolImageReady[i] = false;
				}
				// ANDing inside the same loop makes the overall flag false as soon as any slot is
				// not ready.
				boolAnimationReady &= boolImageReady[i];
			}
		}
					
		// Handles are rebuilt after the settings above have changed, so the new selection is what
		// gets loaded.
		ImagesUpdate();
		
		// Exit happens after the reload, so a quit click still rebuilds the handles before the
		// process ends.
		if (e.target == quitItem) {
				System.exit(0);
		}

		centerbild.repaint();

		if (netscape == false) {
			try {
				FileInputStream fis = new FileInputStream("audio/click1.au");
          		AudioStream as = new AudioStream(fis);
				AudioPlayer.player.start(as);
			}
			catch (Exception ee){
			}
		} else {
			try { 
				play(new URL(OrfBrowser.codebasestring), ("audio/click1.au"));
			} catch (Exception eeee) {}
		}
		return super.action(e, arg);
 	}

    void createPopupMenu() {
    }
	
	/**
	 * Every key first calls start with the previous state and then forces STOP. A running
	 * animation thread therefore leaves its loop on its next pass and restarts the clock through
	 * start, and only a Shift+arrow below can set PLAY or REVERSE again.
	 */
	public boolean keyDown(Event e, int k) {
		start();

		if (debug) {
			System.out.println("ASCII value: " + k + "   " + "Character: " + (char) k);
		}
		timer3 = 0;
		hilfe = "";
		stat2 = "STOP";
		stat2a = "STOP";

		// The h and a keys only record hilfe. They open no window here.
		if (k==104 || k==72) {   // h oder H
				hilfe = "help";
		}
		if (k==97 || k==65) {   // a oder A
				hilfe = "about";
		}
		
		// Codes 49 to 52 are the keys 1 to 4. All object items are re-enabled, then the chosen one
		// is disabled; for example, key 3 (51) sets objekt "3" and disables ob3.
		if (k>48 && k<53) {
			ob1.enable();
			ob2.enable();				
			ob3.enable();
			ob4.enable();
		}
			
		if (k==49 ) {
			objekt = "1";
			objex = 1;
			ob1.disable();
		}
		if (k==50 ) {
			objekt = "2";
			objex = 2;
			ob2.disable();
		}
		if (k==51 ) {
			objekt = "3";
			objex = 3;
			ob3.disable();
		}
		if (k==52 ) {
			objekt = "4";
			objex = 4;
			ob4.disable();
		}

		
		// A plain arrow key steps one frame at once, whether or not the images are ready.
		if (k==Event.RIGHT && (e.modifiers & Event.SHIFT_MASK) == 0) {
				stat2 = "FORWARD";
				stat2a = "FORWARD";
				einVor();
		}

		
		if (k==Event.LEFT && (e.modifiers & Event.SHIFT_MASK) == 0) {
				stat2 = "BACKWARD";
				stat2a = "BACKWARD";
				einZurueck();
		}

		
		// Shift+arrows work only once every slot has loaded. Inside this block, any key other than
		// Shift+Right sets the right icon back to idle, and the left icon follows the same rule.
		if (boolAnimationReady) {
			if (k==Event.RIGHT && (e.modifiers & Event.SHIFT_MASK) != 0) {
					stat2 = "PLAY";
					stat2a = "PLAY";
					anirechts = anirechts_a;
					start();
					centerbild.repaint();
				} else {
					anirechts = anirechts_u;
				}	

			if (k==Event.LEFT && (e.modifiers & Event.SHIFT_MASK) != 0) {
					stat2 = "REVERSE";
					stat2a = "REVERSE";
					anilinks = anilinks_a;
					start();
					centerbild.repaint();
				} else {
					anilinks = anilinks_u;
				}	
			}			  

		// F1 to F10 select sequences 1 to 10. All nine items are re-enabled first, then the one
		// for the pressed key is disabled.
		if (k==Event.F1 || k==Event.F2 || k==Event.F3 ||k==Event.F4 || k==Event.F5 || k==Event.F6|| k==Event.F7|| k==Event.F8|| k==Event.F9|| k==Event.F10) {
			se1.enable();
			se2.enable();
			se3.enable();
			se4.enable();
			se5.enable();
			se6.enable();
			se7.enable();
			se8.enable();
			se9.enable();
		
			if (k==Event.F1) {
				folge = "1";
				folgnr = 1;
				se1.disable();
			}
			if (k==Event.F2) {
				folge = "2";
				folgnr = 2;
				se2.disable();
			}
			
			if (k==Event.F3) {
				folge = "3";
				folgnr = 3;
				se3.disable();
			}
			if (k==Event.F4) {
				folge = "4";
				folgnr = 4;
				se4.disable();
			}
			if (k==Event.F5) {
				folge = "5";
				folgnr = 5;
				se5.disable();
			}
			if (k==Event.F6) {
				folge = "6";
				folgnr = 6;
				se6.disable();
			}
			if (k==Event.F7) {
				folge = "7";
				folgnr = 7;
				se7.disable();
			}
			if (k==Event.F8) {
				folge = "8";
				folgnr = 8;
				se8.disable();
			}
			if (k==Event.F9) {
				folge = "9";
				folgnr = 9;
				se9.disable();
			}
			if (k==Event.F10) {
				folge = "10";
				folgnr = 10;
			}

			// This is the same readiness reset that action performs, so a new sequence cannot play
			// until its pictures report loaded.
			if (image[bildnr] != img) {
				boolAnimationReady = false;
				}

			for  (int i=0; i<totalImage; i++) {
				if (image[i] != img) {
					boolImageReady[i] = false;
				}
				boolAnimationReady &= boolImageReady[i];
			}
		}				
	
						
		ImagesUpdate();
		centerbild.repaint();
		// Returning true consumes every key, so none reaches the default handling.
		return true ;
	}

	public boolean handleEvent(Event evt) {
		// Closing the window disposes all six auxiliary frames before the process exits.
		if (evt.id == Event.WINDOW_DESTROY) {
			ab.dispose();
			bc.dispose();
			me.dispose();
			de.dispose();
			ma.dispose();
			ms.dispose();	
			System.exit(0);
		}
		return super.handleEvent(evt);
	}


	/**
	 * The vooor methods are static setters that select sequence n, force STOP and reset zoom. They
	 * load no images themselves and always return true.
	 */
	public static boolean vooor1() {
			zoom = 0;
			stat2= "STOP";
			stat2a= "STOP";
			folge = "1";
			folgnr = 1;
	return true;
	}

	public static boolean vooor2() {
			zoom = 0;
			stat2= "STOP";
			stat2a= "STOP";
			folge = "2";
			folgnr = 2;
	return true;
	}
	
	public static boolean vooor3() {
			zoom = 0;
			stat2= "STOP";
			stat2a= "STOP";
			folge = "3";
			folgnr = 3;
	return true;
	}
	
	public static boolean vooor4() {
			zoom = 0;
			stat2= "STOP";
			stat2a= "STOP";
			folge = "4";
			folgnr = 4;
	return true;
	}
	
	public static boolean vooor5() {
			zoom = 0;
			stat2= "STOP";
			stat2a= "STOP";
			folge = "5";
			folgnr = 5;
	return true;
	}
	
	public static boolean vooor6() {
			zoom = 0;
			stat2= "STOP";
			stat2a= "STOP";
			folge = "6";
			folgnr = 6;
	return true;
	}

	public static boolean vooor7() {
			zoom = 0;
			stat2= "STOP";
			stat2a= "STOP";
			folge = "7";
			folgnr = 7;
	return true;
	}
	
	public static boolean vooor8() {
			zoom = 0;
			stat2= "STOP";
			stat2a= "STOP";
			folge = "8";
			folgnr = 8;
	return true;
	}

	public static boolean vooor9() {
			zoom = 0;
			stat2= "STOP";
			stat2a= "STOP";
			folge = "9";
			folgnr = 9;
	return true;
	}
	
	public static boolean vooor10() {
			zoom = 0;
			stat2= "STOP";
			stat2a= "STOP";
			folge = "10";
			folgnr = 10;
	return true;
	}



	/**
	 * Steps one frame forward and keeps the display digits in step. At frame 30 it does not move;
	 * it switches to STOP and shows the idle right icon. For example, from bildnr 9 with zaehler1
	 * 9, bildnr becomes 10, vorzaehler "1", zaehler1 wraps to 0, zaehler2 goes up by one and
	 * zaehler becomes "0".
	 */
	public boolean einVor() {
		if (bildnr == 30) {
				vorzaehler = "3";
				zaehler = "0";
				stat2= "STOP";
				stat2a= "STOP";
				anirechts = anirechts_u;
		} else {
				bildnr++;
				// The last matching test wins. At 15 the first test gives "2", the second gives
				// "1" and the third does not apply, so "1" remains.
				if (bildnr < 30) {vorzaehler = "2";}
				if (bildnr < 20) {vorzaehler = "1";}
				if (bildnr < 10) {vorzaehler = "";}
				if (bildnr == 30) {vorzaehler = "3";}

				if (zaehler1 == 9) {
						zaehler1 = 0;
						zaehler2++;
				} else {
					zaehler1++;
				}			
						// Turns the units digit into its one-character string.
						if (zaehler1 == 0) {zaehler = "0";}
						if (zaehler1 == 1) {zaehler = "1";}
						if (zaehler1 == 2) {zaehler = "2";}
						if (zaehler1 == 3) {zaehler = "3";}
						if (zaehler1 == 4) {zaehler = "4";}
						if (zaehler1 == 5) {zaehler = "5";}
						if (zaehler1 == 6) {zaehler = "6";}
						if (zaehler1 == 7) {zaehler = "7";}
						if (zaehler1 == 8) {zaehler = "8";}
						if (zaehler1 == 9) {zaehler = "9";}
					}
	centerbild.repaint();
	return true;
	}

	
	
  	/**
  	 * Steps one frame back. At frame 1 it does not move; it resets the digit counters to their
  	 * frame-1 values, switches to STOP and shows the idle left icon. For example, from 10 with
  	 * zaehler1 0, bildnr becomes 9, zaehler1 9, zaehler2 drops by one, vorzaehler becomes "" and
  	 * zaehler "9".
  	 */
  	public boolean einZurueck() {
		if (bildnr == 1) {
			vorzaehler = "";
			zaehler1 = 1;
			zaehler2 = 0;
			stat2 = "STOP";
			stat2a = "STOP";
			anilinks = anilinks_u;
		} else {
			bildnr--;
			if (bildnr < 30) {vorzaehler = "2";}
			if (bildnr < 20) {vorzaehler = "1";}
			if (bildnr < 10) {vorzaehler = "";}
			if (bildnr == 30) {vorzaehler = "3";}

			if (zaehler1 == 0) {
						zaehler1 = 9;
						zaehler2--;
					} else {
						zaehler1--;
					}

					if (zaehler1 == 0) {zaehler = "0";}
					if (zaehler1 == 1) {zaehler = "1";}
					if (zaehler1 == 2) {zaehler = "2";}
					if (zaehler1 == 3) {zaehler = "3";}
					if (zaehler1 == 4) {zaehler = "4";}
					if (zaehler1 == 5) {zaehler = "5";}
					if (zaehler1 == 6) {zaehler = "6";}
					if (zaehler1 == 7) {zaehler = "7";}
					if (zaehler1 == 8) {zaehler = "8";}
					if (zaehler1 == 9) {zaehler = "9";}
		}

	centerbild.repaint();
	return true;
	}
 
	
	/**
	 * Creates handles only: Toolkit.getImage returns at once and the pixels arrive later, which is
	 * why readiness is tracked in imageUpdate. For example, with folge 2, mass 1, dim 3, objekt 4
	 * and farbe 2, slot 7 is images/folge2/mass1/object4/21342-7.jpg and slot 0 is
	 * images/folge2/20000-0.gif.
	 */
	public static boolean ImagesUpdate() {
		if (netscape == false) {
			massbild = Toolkit.getDefaultToolkit().getImage("images/m" + (mass) + "o" + (objekt) + "c" + (farbe) + ".jpg");

			for (int i = 0; i < totalImage; i++) {
				if (i == 0) {
					image[0] = Toolkit.getDefaultToolkit().getImage("images/folge" + folge + "/" + folge + "0000-0" + ".gif"); 
				} else {
					image[i] = Toolkit.getDefaultToolkit().getImage("images/folge" + folge + "/mass" + mass + "/" + "object" + objekt + "/" + folge + mass + dim + objekt + farbe + "-" + (i) + ".jpg");
				}
			}
			
			colpic = Toolkit.getDefaultToolkit().getImage("icons/cb/c" + (objekt) + (farbe) + ".gif");
		} else {
			try { 
				massbild = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "images/m" + (mass) + "o" + (objekt) + "c" + (farbe) + ".jpg"));
			} catch (Exception e) {}  
	  

			for (int i = 0; i < totalImage; i++) {
				if (i == 0) {
					// Each URL gets its own try, so one that fails to build leaves only that slot
					// holding its previous image.
					try { 
						image[0] = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "images/folge" + folge + "/" + folge + "0000-0" + ".gif"));
					} catch (Exception e) {}  
				} else {
					try { 
						image[i] = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "images/folge" + folge + "/mass" + mass + "/" + "object" + objekt + "/" + folge + mass + dim + objekt + farbe + "-" + (i) + ".jpg"));
					} catch (Exception e) {}    
				}
			
			}
			try { 
				colpic = Toolkit.getDefaultToolkit().getImage(new URL(OrfBrowser.codebasestring + "/icons/cb/c" + (objekt) + (farbe) + ".gif"));
			} catch (Exception e) {}  
		}
		
		if (debug) {
			System.out.println("totalImage " + totalImage + "  Folge: " + folge + "  Mass: " + mass + "  Objekt: " + objekt + "  Farbe: " + farbe );
		}
				
		return true;
	}



  /**
   * PLAY or REVERSE replaces the clock thread with an animation thread, but only if no animation
   * is running yet: a running one follows stat2 into the new direction. Any other state replaces
   * the animation thread with a clock, but only if no clock is running yet.
   */
  public void start() {
	if (stat2 == "PLAY" || stat2 == "REVERSE") {
		if (clockThread != null) {
			clockThread.stop();
			clockThread = null;
			if (debug) {
				System.out.println("--> Uhr beendet, da stat2 == play,reverse");
			}
		}
		if (threadAnimation == null || !threadAnimation.isAlive()) {
			threadAnimation = new Thread(this);
			threadAnimation.setPriority(Thread.MIN_PRIORITY);
			threadAnimation.start();
			if (debug) {
				System.out.println("--> Animation gestartet, da stat2 == play,reverse");
			}
		}
	} else {
		if (clockThread == null) {
			if (threadAnimation != null) {
				threadAnimation.stop();
				threadAnimation = null;
				if (debug) {
					System.out.println("--> Animation beendet, da stat2 != play,reverse");
				}
			}
	    	clockThread = new Thread(this, "Clock");
			clockThread.setPriority(Thread.MIN_PRIORITY);
			clockThread.start();
			if (debug) {
				System.out.println("--> Uhr gestartet, da stat2 != play,reverse");
			}
	    }
	}
  }

  /**
   * Applet lifecycle stop, which kills both threads. run also calls it when it finds STOP inside
   * the animation loop.
   */
  public void stop() {
	if (threadAnimation != null) {
		threadAnimation.stop();
		threadAnimation = null;
		if (debug) {
			System.out.println("--> Animation beendet, da stop() aufgerufen");
		}
    }
	// start() brings the clock back when the applet runs again.
	if (clockThread != null) {
		clockThread.stop();
		clockThread = null;
	}
  }
  
  /**
   * Both threads execute this body. The clock loop lasts while a clock thread exists and stat2 is
   * neither PLAY nor REVERSE, ticking timer3 up to 5 and nbx up to 32 once a second.
   */
  public void run() {
	// A clock thread that finds stat2 at PLAY or REVERSE leaves this loop and goes on into the
	// animation loop below.
	while (clockThread != null && stat2 != "PLAY" && stat2 != "REVERSE") {
		if (clockrun != true) {
			clockrun = true;
		}
		if (timer3 != 5) {
			timer3++;
		}
		if (nbx != 32) {
			nbx++;
		}
 
		southbild.repaint();
	
		try {
        	Thread.sleep(1000);
        }
        catch (InterruptedException e) {
        }
	}
	clockrun = false;
	if (debug) {
		System.out.println("--> Uhr beendet, da while nicht mehr erfuellt.");
	}
	Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

	 while (stat2=="PLAY" || stat2=="REVERSE") {
		 if (debug) {
			System.out.println("--> Animation gestartet, da while Uhr nicht mehr erfuellt.");
		}
		// Frames advance only while every slot is ready. Otherwise the thread just sleeps and
		// checks again, so playback begins on its own once loading completes.
		if (boolAnimationReady) {
			 if (stat2 == "STOP") {
			 	stop();
			}
			 if (stat2 == "PLAY") {
			 	einVor(); 
			}
			 if (stat2 == "REVERSE") {
			 	einZurueck();
			}
			 
			 southbild.repaint();
			 centerbild.repaint();
		}

		// iPauseTime is read on every pass, so a new interval takes effect from the next step.
		try  { Thread.sleep(iPauseTime); }
		catch (InterruptedException e)  {}
	}
	// Once stat2 leaves PLAY and REVERSE, the thread drops its reference and calls start, which
	// starts a fresh clock if none is running.
	threadAnimation = null;
	if (debug) {
		System.out.println("--> Animation beendet, da while Ani nicht mehr erfuellt.");
	}
	start();
  }
	
	
	public static void main(String[] s)	{
		// Run on its own: files come from the working folder, mail goes to this machine.
		netscape = false;
		// The codebase becomes a file URL for the current working directory.
		try {
			OrfBrowser.codebase = new URL("file:" + System.getProperty("user.dir") + "/");
		} catch (Exception e) {}
		// netscape is cleared above before construction, because init picks file paths or URLs
		// from it.
		new AppletFrame(new ORF2());
	}


	/**
	 * Once an image reports ALLBITS, each slot holding that same Image object is marked ready.
	 * boolAnimationReady is then recomputed as the AND of all 31 flags, so it becomes true only
	 * after slots 0 through 30 have all reported. Every call is also passed on to the superclass.
	 */
	public boolean imageUpdate(Image image, int infoflags, int x, int y, int width, int height) {
		if ((infoflags & ALLBITS) != 0) {
			boolAnimationReady = true;
			for  (int i=0; i<totalImage; i++) {
				if (ORF2.image[i] == image) {
					boolImageReady[i] = true;
				}
				boolAnimationReady &= boolImageReady[i];
			}
		}

		return super.imageUpdate(image, infoflags, x, y, width, height);
	}



}
