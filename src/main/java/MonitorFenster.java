/*
 * Builds the main ORF window: a drawing canvas in the center, a status strip at the south, and a
 * menu bar whose choices are written into static fields of ORF2. Menu events reach action, which
 * copies every checkbox state into ORF2 and opens or closes the three side panels. It also records
 * the chosen sequence, palette, object and interval, then marks cached images not ready and
 * repaints the canvas. A low-priority clock thread started by the constructor repaints the south
 * strip about once a second until stop clears its field.
 */
import java.applet.Applet;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;

public class MonitorFenster extends Frame implements Runnable {

	Thread clockThread;
	ORF2 orf2;                  //ORF2
	public OrfBildCenter centerbild;     //OrfBildCenter
	public OrfBildSouth southbild;       //OrfBildSouth
	/**
	 * The three side panels are created by these field initializers before the constructor body
	 * runs; action later shows or disposes them.
	 */
	Frame ab=new FolgenFenster(orf2);  //Farbpanel "Sequenz"
	Frame bc=new ObjektFenster(orf2);      //Farbpanel  "Objekt"
	Frame de=new KreisFenster(orf2);   //Farbpanel "Einheitskreis"
	
 	private MenuBar mb;
	private Menu fm,hm,cm;
	private Menu pref,color,seq,mea, ob,
				 description,tangential,radial,polynomial,interv, pan;
	private RedirectingMenuItem ol,of,og,oh,cl,cf,hi,hc,ox,
	                            se1,se2,se3,se4,se5,
	                            se6,se7,se8,se9,se10,
	                            me1,me2,me3,me4,frue,
	                            somm,herb,wint,ob1,ob2,ob3,ob4,quitItem;
	private RedirectingMenuItem second02,second03,second05,second_1,second_2,te;
	private RedirectingCheckboxMenuItem descrfolge, descrcolor,
	                                    descrobjec,anima,panobj,pancir,panseq;

    /**
     * Lays out both canvases and builds every menu, then packs and starts the clock thread; start
     * comes last because run repaints southbild, which must already exist.
     */
    public MonitorFenster( Applet a ) {   //MonitorFenster
	centerbild = new OrfBildCenter ();   //OrfBildCenter
    add( "Center", centerbild );         //in MonitorFenster
    centerbild.resize(406,416);

    southbild = new OrfBildSouth();      //OrfBildSouth

    add( "South", southbild );           //in MonitorFenster
    southbild.resize(406,30);
         
    mb = new MenuBar();
    
    mb.add( fm = new Menu( "Options" ));
    
    fm.add( color = new Menu( "Color" ));
    fm.add( description = new Menu( "Description" ));
    fm.add( pan = new Menu( "Panels" ));
    fm.addSeparator();
    
    fm.add( pref = new Menu( "Preferences" ));
    
    fm.addSeparator();
    fm.add( quitItem = new RedirectingMenuItem(this, "Exit" ));

    mb.add( cm = new Menu( "View" ));

    mb.add( hm = new Menu("?") );  
    mb.setHelpMenu( hm ); 

    // Description checkboxes start unticked and panel checkboxes start ticked; action copies all
    // six states into ORF2 on every menu event.
    description.add( descrcolor=new RedirectingCheckboxMenuItem(this, "ColorBar On"));
    descrcolor.setState(false);
    description.add( descrobjec=new RedirectingCheckboxMenuItem(this, "ObjectBar On"));
    descrobjec.setState(false);
    description.add( descrfolge=new RedirectingCheckboxMenuItem(this, "Sequence On"));
    descrfolge.setState(false);
    
    pan.add( panseq=new RedirectingCheckboxMenuItem(this, "SequencePanel On"));
    panseq.setState(true);
    pan.add( panobj=new RedirectingCheckboxMenuItem(this, "ObjectPanel On"));
    panobj.setState(true);
    pan.add( pancir=new RedirectingCheckboxMenuItem(this, "UnitDisk On"));
    pancir.setState(true);
    
	// In each exclusive group the disabled item marks the current choice, so Spring, Sequence 1,
	// Measure 1 and real part start disabled as the defaults; action re-enables a group before
	// disabling the newly picked item.
	color.add( frue = new RedirectingMenuItem(this,"Spring"  ));
    frue.disable();
	color.add( somm = new RedirectingMenuItem(this, "Summer" ));
	color.add( herb = new RedirectingMenuItem(this, "Autumn" ));
    color.add( wint = new RedirectingMenuItem(this, "Winter" ));

	pref.add( anima=new RedirectingCheckboxMenuItem(this, "preloading (for animation)"));
	anima.setState(false);
	pref.add( interv = new Menu( "interval in seconds" ));
	// Labels use a decimal comma; action turns each into a pause in milliseconds, e.g. "0,2" gives
	// iPauseTime 200.
	interv.add( second02 = new RedirectingMenuItem(this, "0,2" ));
	interv.add( second03 = new RedirectingMenuItem(this, "0,3" ));
	interv.add( second05 = new RedirectingMenuItem(this, "0,5" ));
	interv.add( second_1 = new RedirectingMenuItem(this, "1,0" ));
	interv.add( second_2 = new RedirectingMenuItem(this, "2,0" ));



    cm.add( seq = new Menu( "Sequence" ));
    seq.add( tangential = new Menu( "tangential limit" ));
    seq.add( radial     = new Menu( "radial limit" ));
    seq.add( polynomial = new Menu( "polynomial case" ));

    // Sequences sit in three submenus by kind of limit, but every sequence item goes through the
    // same branch in action.
    tangential.add(se1=new RedirectingMenuItem(this, "Sequence 1 [F1]"));
    se1.disable();
    polynomial.add(se2=new RedirectingMenuItem(this, "Sequence 2 [F2]"));
    tangential.add(se3=new RedirectingMenuItem(this, "Sequence 3 [F3]"));
    radial.add(se4=new RedirectingMenuItem(this, "Sequence 4 [F4]"));    
    tangential.add(se5=new RedirectingMenuItem(this, "Sequence 5 [F5]"));
    radial.add(se6=new RedirectingMenuItem(this, "Sequence 6 [F6]"));    
    tangential.add(se7=new RedirectingMenuItem(this, "Sequence 7 [F7]"));
    radial.add(se8=new RedirectingMenuItem(this, "Sequence 8 [F8]"));    
    tangential.add(se9=new RedirectingMenuItem(this, "Sequence 9 [F9]"));

    cm.add( mea = new Menu( "Measure" ));
    mea.add(me1=new RedirectingMenuItem(this, "Measure 1" ));
    me1.disable();
 
    cm.add( ob = new Menu( "Object" ));
    ob.add(ob1=new RedirectingMenuItem(this, "real part" ));
    ob1.disable();
    ob.add(ob2=new RedirectingMenuItem(this, "imaginary part" ));
    ob.add(ob3=new RedirectingMenuItem(this, "argument" ));
    ob.add(ob4=new RedirectingMenuItem(this, "modulus" ));

    hm.add(hc=new RedirectingMenuItem(this, "About..." ));
    hm.add(hi=new RedirectingMenuItem(this, "Help..." ));



    setMenuBar(mb);
    pack();
    start();
    }



    /**
     * A mouse press repaints the center canvas, then the event passes on to Frame's default
     * handling.
     */
    public boolean mouseDown( Event e, int x, int y ) {
    centerbild.repaint();     //Zeichnen in Klasse "OrfBildCenter"

    return super.mouseDown( e, x, y);
    }



    /**
     * The six checkbox states are copied before anything else, so every menu event, whatever its
     * target, refreshes those ORF2 flags.
     */
    public boolean action( Event e, Object arg ) {
    ORF2.anzfol=descrfolge.getState();
    ORF2.anzcol=descrcolor.getState();
    ORF2.anzobj=descrobjec.getState();
    ORF2.anzpanseq=panseq.getState();
    ORF2.anzpanobj=panobj.getState();
    ORF2.anzpancir=pancir.getState();

    // A panel checkbox shows its window when ticked and disposes it when cleared; the object panel
    // is packed again before it is shown.
    if (e.target==panseq){
       if (ORF2.anzpanseq) ab.show();
       if (!ORF2.anzpanseq) ab.dispose();
    }
    if (e.target==panobj){
       if (ORF2.anzpanobj) {bc.pack();bc.show();}
       if (!ORF2.anzpanobj) bc.dispose();
    }
    if (e.target==pancir){
       if (ORF2.anzpancir) de.show();
       if (!ORF2.anzpancir) de.dispose();
    }

    // Help items only set ORF2.hilfe; every other target clears it and falls through to the
    // selection groups below, so a help choice never changes sequence, palette, object or
    // interval.
    if (e.target==hi || e.target==hc){
        if (e.target==hc)ORF2.hilfe="about";
        if (e.target==hi)ORF2.hilfe="help";
       } else {
        ORF2.hilfe="";
        //Display Sequence
        if (e.target==se1 || e.target==se2 ||e.target==se3 || e.target==se4
            || e.target==se5 || e.target==se6 || e.target==se7 || e.target==se8
            || e.target==se9 || e.target==se10){

           // Re-enabling all nine and then disabling the picked one keeps the current sequence
           // greyed; each branch stores the number as a string and as an int and calls the
           // matching ORF2.vooor method.
           se1.enable(); se2.enable(); se3.enable();
           se4.enable(); se5.enable(); se6.enable();
           se7.enable(); se8.enable(); se9.enable();


           if (e.target==se1) {ORF2.folge="1";  ORF2.folgnr=1; se1.disable();
                               ORF2.vooor1();}
           if (e.target==se2) {ORF2.folge="2";  ORF2.folgnr=2; se2.disable();
                               ORF2.vooor2();}
           if (e.target==se3) {ORF2.folge="3";  ORF2.folgnr=3; se3.disable();
                               ORF2.vooor3();}
           if (e.target==se4) {ORF2.folge="4";  ORF2.folgnr=4; se4.disable();
                               ORF2.vooor4();}
           if (e.target==se5) {ORF2.folge="5";  ORF2.folgnr=5; se5.disable();
                               ORF2.vooor5();}
           if (e.target==se6) {ORF2.folge="6";  ORF2.folgnr=6; se6.disable();
                               ORF2.vooor6();}
           if (e.target==se7) {ORF2.folge="7";  ORF2.folgnr=7; se7.disable();
                               ORF2.vooor7();}
           if (e.target==se8) {ORF2.folge="8";  ORF2.folgnr=8; se8.disable();
                               ORF2.vooor8();}
           if (e.target==se9) {ORF2.folge="9";  ORF2.folgnr=9; se9.disable();
                               ORF2.vooor9();}
           if (e.target==se10){ORF2.folge="10"; ORF2.folgnr=10;}

        }
        //ende Display Sequence

        //Display ColorPalette
        if (e.target==frue || e.target==somm || e.target==herb || e.target==wint){
           frue.enable();somm.enable(); herb.enable(); wint.enable();

           if (e.target==frue) {ORF2.farbe="1";frue.disable();}
           if (e.target==somm) {ORF2.farbe="2";somm.disable();}
           if (e.target==herb) {ORF2.farbe="3";herb.disable();}
           if (e.target==wint) {ORF2.farbe="4";wint.disable();}
           }
        //ende Display ColorPalette

        //Display Object
        if (e.target==ob1 || e.target==ob2 || e.target==ob3 || e.target==ob4){
           ob1.enable(); ob2.enable(); ob3.enable(); ob4.enable();

           if (e.target==ob1) {ORF2.objekt="1";ORF2.objex=1;ob1.disable();}
           if (e.target==ob2) {ORF2.objekt="2";ORF2.objex=2;ob2.disable();}
           if (e.target==ob3) {ORF2.objekt="3";ORF2.objex=3;ob3.disable();}
           if (e.target==ob4) {ORF2.objekt="4";ORF2.objex=4;ob4.disable();}
           }
        //end Display Object

        if(e.target==anima)ORF2.anionoff = anima.getState();

        // Set on every non-help action, including ones that pick no interval.
        ORF2.zoom=0;		//end Thread!
        // Each interval item sets a code string, a display text and the pause; e.g. "1,0" gives
        // inte "  1", padded to the width of "0,2", and iPauseTime 1000.
        if (e.target==second02){
           ORF2.interval="4";
           ORF2.inte="0,2";
           ORF2.iPauseTime=200;
           }
        if (e.target==second03){
           ORF2.interval="3";
           ORF2.inte="0,3";
           ORF2.iPauseTime=300;
           }
        if (e.target==second05){
           ORF2.interval="5";
           ORF2.inte="0,5";
           ORF2.iPauseTime=500;
           }
        if (e.target==second_1){
           ORF2.interval="1";
           ORF2.inte="  1";
           ORF2.iPauseTime=1000;
           }
        if (e.target==second_2){
           ORF2.interval="2";
           ORF2.inte="  2";
           ORF2.iPauseTime=2000;
           }
           
       }

        //anweisung: reset the loaded images unless help or a pure display option was chosen
        if ((ORF2.hilfe!="help") & (ORF2.hilfe!="about") & (e.target!=anima)
           & (e.target!=descrfolge) & (e.target!=descrcolor)){
        ORF2.stat2="STOP";

        // If the image slot currently shown no longer holds img, the animation is marked not
        // ready.
        if (ORF2.image[ORF2.bildnr] != ORF2.img)
           ORF2.boolAnimationReady = false;

        // Each slot whose image differs from img is marked not ready; the AND runs on every pass
        // whatever the if decides, so boolAnimationReady ends true only if it started true and
        // every slot is ready, e.g. ready, ready, not ready gives false.
        for(int i=0;i<ORF2.totalImage;i++){
           if (ORF2.image[i] != ORF2.img)
               ORF2.boolImageReady[i] = false;
                        ORF2.boolAnimationReady =
                        ORF2.boolAnimationReady & ORF2.boolImageReady[i];
           }
        }   //end anweisung

    // Runs for every action, help and toggles included.
    centerbild.repaint(); //MonitorFenster

    // Exit ends the whole VM after the repaint, so super.action is never reached for it.
    if (e.target == quitItem) { System.exit(0);}

    return super.action( e, arg );
    }

    /**
     * Each call creates a new thread; run keeps looping while clockThread is non-null.
     */
    public void start() {
      clockThread = new Thread( this, "Clock" );
      clockThread.setPriority(Thread.MIN_PRIORITY);     
      clockThread.start();
    }

    /**
     * Setting clockThread to null is also the condition that ends the loop in run.
     */
    public void stop() {
      clockThread.stop();
      clockThread = null;
    }

    public void run() {

    // Repaints the status strip, then waits 1000 ms; an interrupt only cuts one wait short.
    while ( clockThread != null ) {
          southbild.repaint();   //OrfBildSouth
	  try {
              Thread.sleep( 1000 );
          } catch ( InterruptedException e ) {}

      }
    }

    public boolean handleEvent( Event event ) {
   	// Only when ORF2.netscape is set does closing this window hide it, dispose the sequence panel
   	// and clear ORF2.open; otherwise the event goes on to Frame.
   	if ( ORF2.netscape && event.id == Event.WINDOW_DESTROY && event.target == this ) {
  	  	ORF2.open = false;
        ab.dispose();
        this.hide();
        }
    return super.handleEvent( event );
  }
}
