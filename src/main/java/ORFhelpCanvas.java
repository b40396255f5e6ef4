/*
 * Draws a multi-page help screen on an AWT canvas, with English or German text chosen by the
 * prefix of sprache and a title image that slides left and right. The first paint loads the
 * images, either from local file paths or from URLs built on OrfBrowser.codebasestring depending
 * on ORF2.netscape, and starts a low-priority thread that shifts pos every 200 ms and calls
 * repaint. paint then draws the block selected by page. On page 0, mouseMove sets hover flags that
 * turn labels red, and mouseDown switches page and sets loeschen so the next paint wipes the area.
 * update renders each frame into an offscreen image first, so the screen gets one finished
 * drawImage per frame.
 */
import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.net.URL;

public class ORFhelpCanvas extends Canvas implements Runnable {
    /**
     * Thread that runs run(); its loop continues only while this field is non-null, so nulling it
     * ends the animation after the current sleep, and paint starts a fresh thread whenever it
     * finds it null.
     */
    Thread clockThread;
    private Frame frame;
    /**
     * Fonts default to 9 point; the ORF2.netscape branch of ladeImages replaces all four with
     * 13-point versions, so text size depends on which branch ran before the first draw.
     */
    public Font font0 = new Font("Helvetica", Font.PLAIN, 9);
    public Font font1 = new Font("Helvetica", Font.BOLD, 9);
     public Font font2 = new Font("Helvetica", Font.ITALIC, 9);
    public Font font3 = new Font("Helvetica",Font.ITALIC | Font.BOLD, 9);
    /**
     * lightRed draws the pointer lines, hintergrund fills the background and the wipe, and hgelb
     * fills the box behind the sequence image on page 3.
     */
    public Color lightRed = new Color(255,100,100);
    public Color hintergrund = new Color(128,128,128);
    public Color hgelb = new Color(248,252,200);

    
    /**
     * X coordinate of the title image, moved one pixel per 200 ms tick by run; from the start
     * value 4 it sweeps between 3 and 278, so one full pass takes 275 ticks, about 55 seconds.
     */
    public int pos = 4;
    /**
     * Chooses the block paint draws: 0 is the index with clickable labels, and paint also has
     * blocks for 1 through 5; mouseDown changes it only while it is 0, and only to 1, 2, 3 or 4.
     */
    public int page;
    /**
     * Tested with startsWith("english") and startsWith("deutsch"); any other value still draws the
     * images and lines on each page but no text apart from the page 5 heading and label.
     */
    public String sprache = "english";
    /**
     * Direction of the title slide: true while pos is growing, false while it is shrinking; run
     * flips it at each edge.
     */
    public boolean rechts = true;
    /**
     * Hover flags recomputed by mouseMove on every move, on any page; only the page 0 block reads
     * them, drawing the matching label red while its flag is true.
     */
    public boolean menubar = false;
    public boolean statusledge = false;
    public boolean descriptions = false;
    public boolean statuswindow = false;
    public boolean degreebutton = false;
    public boolean intervalbutton = false;
    public boolean dimbutton = false;

    /**
     * Set by mouseDown on page 0; the next paint fills a 403x400 area with hintergrund once and
     * clears the flag.
     */
    public boolean loeschen = false;
    /**
     * Becomes true at the end of ladeImages, so paint calls it only while this is still false.
     */
    public boolean geladen = false;
    
    public Applet applet;
    /**
     * Filled by ladeImages through Toolkit.getImage, which returns at once and loads in the
     * background; paint passes this canvas as observer, so the component is asked to repaint as
     * image data arrives.
     */
    public Image hauptfenster;
    public Image texthelp;
    public Image menuint;
    public Image menuobj;
    public Image menuseq;
    public Image menubar1;
    public Image statusbar;
    public Image clock;
    public Image forward;
    public Image backward;
    public Image play;
    public Image reverse;
    public Image stop;
    public Image controlbar;


/**
 * Two branches assign the same fourteen image fields: without ORF2.netscape they come from
 * relative file paths, otherwise from URLs made by appending the same paths to
 * OrfBrowser.codebasestring, and that branch also enlarges the fonts.
 */
public void ladeImages(){

    // Relative paths here resolve against the process working directory, not the code base.
    if(!ORF2.netscape) {
	hauptfenster = Toolkit.getDefaultToolkit().getImage("icons/man/orf-haup.gif");
	texthelp = Toolkit.getDefaultToolkit().getImage("icons/texthelp.gif");
        menuint = Toolkit.getDefaultToolkit().getImage("icons/man/menu-int.gif"); 
        menuobj = Toolkit.getDefaultToolkit().getImage("icons/man/menu-obj.gif");
        menuseq = Toolkit.getDefaultToolkit().getImage("icons/man/menu-seq.gif");
        menubar1 = Toolkit.getDefaultToolkit().getImage("icons/man/menubar.gif");
        statusbar = Toolkit.getDefaultToolkit().getImage("icons/man/statubar.gif");
        clock = Toolkit.getDefaultToolkit().getImage("icons/man/clock.gif");
        forward = Toolkit.getDefaultToolkit().getImage("icons/man/stat-for.gif");
        backward = Toolkit.getDefaultToolkit().getImage("icons/man/stat-bac.gif");
        play = Toolkit.getDefaultToolkit().getImage("icons/man/stat-pla.gif");
        reverse = Toolkit.getDefaultToolkit().getImage("icons/man/stat-rev.gif");
        stop = Toolkit.getDefaultToolkit().getImage("icons/man/stat-sto.gif");
        controlbar = Toolkit.getDefaultToolkit().getImage("icons/man/control.gif");
    } else { 
        // Same four styles as the field defaults, raised from 9 to 13 point.
        font0 = new Font("Helvetica", Font.PLAIN, 13);
        font1 = new Font("Helvetica", Font.BOLD, 13);
        font2 = new Font("Helvetica", Font.ITALIC, 13);
        font3 = new Font("Helvetica",Font.ITALIC | Font.BOLD, 13);
        // Each URL sits in its own try, so an exception for one path leaves only that field null
        // and the remaining images are still requested.
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/orf-haup.gif");
	hauptfenster = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/texthelp.gif");
	texthelp = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/menu-int.gif");
       menuint = Toolkit.getDefaultToolkit().getImage(fn); 
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/menu-obj.gif");
       menuobj = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/menu-seq.gif");
       menuseq = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/menubar.gif");
       menubar1 = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/statubar.gif");
       statusbar = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/clock.gif");
       clock = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/stat-for.gif");
          forward = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/stat-bac.gif");
        backward = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/stat-pla.gif");
        play = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/stat-rev.gif");
        reverse = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/stat-sto.gif");
        stop = Toolkit.getDefaultToolkit().getImage(fn);
        } catch (Exception e){}
        try {
        URL fn = new URL(OrfBrowser.codebasestring
                    + "icons/man/control.gif");
       controlbar = Toolkit.getDefaultToolkit().getImage(fn);
     } catch (Exception e){}

    }
   // Set whether or not any request failed, since getImage does not wait for data; failed images
   // are not retried on later paints.
   geladen=true;
}
    
   /**
    * Order matters: images and thread are set up first, then the optional wipe, then the shared
    * title and rule, then the page block. All coordinates are absolute pixels inside an area of
    * about 403x400.
    */
   public void paint(Graphics gc) {
     if(!geladen)ladeImages();
     // The animation starts lazily with the first paint; after stop or removeNotify nulls the
     // field, the next paint starts a new thread.
     if(clockThread == null) start();
     // Set on every paint because update reads getBackground to fill the offscreen buffer before
     // calling paint.
     setBackground(hintergrund);
     // Wipe requested by a page change, so the new page is drawn on plain background.
     if(loeschen){
         gc.setColor(hintergrund);
 	 gc.fillRect(0,0,403,400);
         loeschen=false;
    }
    gc.setColor(hintergrund);
    // Yellow is used for the rule under the title; the title image itself is drawn at the animated
    // x position pos.
    gc.setColor(Color.yellow);
    gc.setFont(font1);
    gc.drawImage(texthelp,pos,5,this);
    gc.drawLine(5,20,398,20);

    // Index page: a screenshot at (5,100), red lines from parts of it to labels at x 250, and
    // labels whose rows line up with the hit boxes in mouseMove and mouseDown, e.g. the Menubar
    // baseline at y 100 lies in the box y 89 to 103.
    if(page==0){

    gc.drawImage(hauptfenster,5,100,this);

    // Each line runs from a point on the screenshot to just left of one label at x 250.
    gc.setColor(lightRed);
    gc.drawLine(105,120,245,95);
    gc.drawLine(155,133,245,125);
    gc.drawLine(55,150,305,170);
    gc.drawLine(25,185,305,185);
    gc.drawLine(55,345,245,230);
    gc.drawLine(120,345,245,275);
    gc.drawLine(180,345,245,320);
    gc.drawLine(205,345,245,365);
    
    gc.setColor(Color.white);
    gc.setFont(font0);
     
    // The two language checks are separate ifs, so exactly one text set is drawn for either
    // prefix.
    if(sprache.startsWith("english")){
        gc.drawString("I think, ORF v2.0 is easy to use. All action can be done by clicking",5,35);
        gc.drawString("on a button, selecting in menu and on",5,50);
        gc.drawString("keyboard.",230,50);
        gc.setFont(font0);
        gc.drawString("Nevertheless, I will explain most of this features:",5,70);

    }
    if(sprache.startsWith("deutsch")){
        gc.drawString("Ich denke, ORF v2.0 ist leicht zu bedienen. Alles kann durch klicken",5,35);
        gc.drawString("auf einen Knopf, Auswahl im Menue und ueber",5,50);
        gc.drawString("Tastatur geschehen.",275,50);
        gc.setFont(font0);
        gc.drawString("Ich werde hier trotzdem einige Dinge erklaeren:",5,70);
    }    
    // Each heading is coloured by its hover flag just before it is drawn, so only the hovered
    // label turns red and the rest stay white.
    if(sprache.startsWith("english")){
        gc.setFont(font1);
        if(menubar) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Menubar",250,100);
         if(statusledge) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Statusbar",250,130);
         if(descriptions) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Descriptions",250,160);
                             // Sub-labels share their heading's hit box, e.g. Object Bar at y 175
                             // lies inside the Descriptions box y 144 to 207, so pointing at them
                             // also highlights the heading.
                             gc.setFont(font0);
            gc.drawString("Object Bar",310,175);
            gc.drawString("Color Bar",310,190);
            gc.drawString("Sequence",310,205);
        gc.setFont(font1);
         if(statuswindow) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Statuswindow",250,235);
                             gc.setFont(font0);
            gc.drawString("Clock",310,250);
        gc.setFont(font1);
         if(degreebutton) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Degreebutton",250,280);
                             gc.setFont(font0);
           gc.drawString("Display",310,295);
         gc.setFont(font1);
         if(intervalbutton) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Intervalbutton",250,325);
                               gc.setFont(font0);
          gc.drawString("Display",310,340);
        gc.setFont(font1);
         if(dimbutton) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Dimensionbutton",250,370);
                              gc.setFont(font0);
          gc.drawString("Display",310,385);
        
       gc.setColor(Color.white);
   gc.drawString("Click on the features to go deeper!",5,385);      

    }
    
        if(sprache.startsWith("deutsch")){

        gc.setFont(font1);
        if(menubar) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Menueleiste",250,100);
         if(statusledge) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Statusleiste",250,130);
         if(descriptions) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Beschreibungen",250,160);
                             gc.setFont(font0);
            gc.drawString("Objekt Leiste",310,175);
            gc.drawString("Farb Leiste",310,190);
            gc.drawString("Folgen Leiste",310,205);
        gc.setFont(font1);
         if(statuswindow) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Statusfenster",250,235);
                             gc.setFont(font0);
            gc.drawString("Uhr",310,250);
        gc.setFont(font1);
         if(degreebutton) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Gradknopf",250,280);
                             gc.setFont(font0);
           gc.drawString("Anzeige",310,295);
         gc.setFont(font1);
         if(intervalbutton) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Intervallknopf",250,325);
                               gc.setFont(font0);
          gc.drawString("Anzeige",310,340);
        gc.setFont(font1);
         if(dimbutton) gc.setColor(Color.red);
        else gc.setColor(Color.white);
        gc.drawString("Dimensionknopf",250,370);
                              gc.setFont(font0);
          gc.drawString("Anzeige",310,385);
        
       gc.setColor(Color.white);
   gc.drawString("Klicke auf die Objekte, zur Erklaerung!",5,385);    
    }
    
   }    
    // Menubar page: the bar image, three pointer lines that meet at (360,80), then the menu image
    // at y 140 with the explanatory text.
    if(page==1){
        
        gc.drawImage(menubar1,5,40,this);
        gc.setColor(lightRed);
        gc.drawLine(40,55,360,80);
        gc.drawLine(95,55,360,80);
        gc.drawLine(385,55,360,80);
        gc.drawImage(menuseq,5,140,this); 
        if(sprache.startsWith("english")){
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("The menubar:",5,35);
        gc.setColor(Color.white);
        gc.setFont(font0);
        gc.drawString("I'm sure, you know how to use a menu.  (You push on the label at",5,90);
        gc.drawString("the menubar and it will open a menu.)",5,105);
        
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("The menu:",5,135);
        gc.setColor(Color.white);
        gc.setFont(font0);
        gc.drawString("But this handling, I really don't explain!",60,150);
        gc.drawString("Here you are able to select the",5,250);
        gc.setFont(font1);
        gc.drawString("sequence, object, color, interval-time, several panels",5,265);
        gc.setFont(font0);
        gc.drawString("and",5,280);
        gc.setFont(font1);
        gc.drawString("descriptions, preloading, about",35,280);
        gc.setFont(font0);
        gc.drawString("and this window.",225,280);
}
        
        if(sprache.startsWith("deutsch")){
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("Die Menueleiste:",5,35);
        gc.setColor(Color.white);
        gc.setFont(font0);
        gc.drawString("Ich bin sicher, Du kennst die Bedienung. (Man klickt auf einen Namen",5,90);
        gc.drawString("der Menueleiste und ein Menue wird geoeffnet.)",5,105);
        
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("Das Menue:",5,135);
        gc.setColor(Color.white);
        gc.setFont(font0);
        gc.drawString("Aber diese Bedienung will ich wirklich nicht erklaeren!",60,150);
        gc.drawString("Im Menue bist Du in der Lage,",5,250);
        gc.setFont(font1);
        gc.drawString("Folge, Objekt, Farbe, Intervall-Zeit, verschiedene Panels,",5,265);
        gc.setFont(font1);
        gc.drawString("Beschreibungen, vorherLaden, Ueber",5,280);
        gc.setFont(font0);
        gc.drawString("und dieses Fenster zu",230,280);
       gc.drawString("waehlen.",5,295);
}
}
    if(page==2){
        
        gc.drawImage(statusbar,5,40,this);
        gc.setColor(lightRed);
        gc.drawLine(105,47,105,70);
        gc.drawLine(390,47,355,70);
        gc.drawImage(forward,5,198,this);
        gc.drawImage(backward,5,243,this);
        gc.drawImage(stop,5,288,this);
        gc.drawImage(play,200,198,this);
        gc.drawImage(reverse,200,243,this);
        gc.drawImage(clock,200,288,this); 
        if(sprache.startsWith("english")){
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("The statusbar:",5,35);
        gc.setColor(Color.white);
        gc.setFont(font0);
         gc.drawString("1st image",80,80);
        gc.drawString("last image",330,80);
        gc.drawString("The statusbar displays which images are loaded. If the whole bar",5,100);
        gc.drawString("is shining lightblue, you can switch the degree fast. On any other",5,115);
        gc.drawString("selection, all images need to load new.",5,130);
       
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("The statuswindow:",5,160);
        gc.setColor(Color.white);
        gc.setFont(font0);
        gc.drawString("It displays the status of the program, respective the action which",5,175);
        gc.drawString("it does. Proximately stat's are possible:",5,190);                
        gc.drawString("Switch to",110,215);
        gc.drawString("image with higher degree.",5,230);
        gc.drawString("Switch to",110,260);
        gc.drawString("image with lower degree.",5,275);
        gc.drawString("Stops",110,305);
        gc.drawString("all action.",5,320);
        gc.drawString("Switch images",305,215);
        gc.drawString("automatically forward.",200,230);
        gc.drawString("Switch images",305,260);
        gc.drawString("automatically backward.",200,275);
        gc.drawString("if certain time no",305,305);
        gc.drawString("action, a clock will be displayed.",200,320);
    }  
        if(sprache.startsWith("deutsch")){
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("Die Status-Leiste:",5,35);
        gc.setColor(Color.white);
        gc.setFont(font0);
         gc.drawString("1. Bild",80,80);
        gc.drawString("letztes Bild",330,80);
        gc.drawString("Die Leiste zeigt, welche Bilder geladen sind. Wenn die ganze Leiste",5,100);
        gc.drawString("hellblau leuchtet, kann der Grad schnell geaendert werden. Bei jeder",5,115);
        gc.drawString("anderen Aktion muessen alle Bilder neu geladen werden.",5,130);
       
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("Das Status-Fenster:",5,160);
        gc.setColor(Color.white);
        gc.setFont(font0);
        gc.drawString("Sie zeigt den Status des Programmes bzw. die Aktion, welche",5,175);
        gc.drawString("es macht. Folgende Zustaende sind moeglich:",5,190);                
        gc.drawString("Wechseln zu",110,215);
        gc.drawString("Bild mit hoeherem Grad.",5,230);
        gc.drawString("Wechseln zu",110,260);
        gc.drawString("Bild mit niedrigerem Grad.",5,275);
        gc.drawString("Stoppt",110,305);
        gc.drawString("alle Aktionen.",5,320);
        gc.drawString("Wechselt Bilder",305,215);
        gc.drawString("automatisch vorwaerts.",200,230);
        gc.drawString("Wechselt Bilder",305,260);
        gc.drawString("automatisch rueckwaerts.",200,275);
        gc.drawString("Wenn einige Zeit",305,305);
        gc.drawString("nichts passiert, erscheint die Uhr.",200,320);
    }    
    
    }
    // Descriptions page: draws ORF2.colpic and the entry ORF2.fgif[ORF2.folgnr], so folgnr must be
    // a valid index into fgif when this page is shown.
    if(page==3){
        
        gc.drawImage(ORF2.colpic,5,40,this);
     // For folgnr 9 the yellow box widens to start at x 115 instead of 150 and the image is drawn
     // from x 45; every other value uses the narrower box and draws the image at the box edge.
     if(ORF2.folgnr==9){
        gc.setColor(hgelb);
        gc.fillRect(115,140,235,53);
        gc.setColor(Color.black);
         gc.drawRect(115,140,235,53);
         gc.drawImage(ORF2.fgif[ORF2.folgnr],45,145,this);}
     else{    
         gc.setColor(hgelb);
        gc.fillRect(150,140,200,53);
        gc.setColor(Color.black);
         gc.drawRect(150,140,200,53);
       
         gc.drawImage(ORF2.fgif[ORF2.folgnr],150,145,this);
    }
         if(sprache.startsWith("english")){
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("The object bar:",150,275);
        gc.drawString("The color bar:",5,35);
        gc.drawString("The sequence bar:",150,135);
        gc.setColor(Color.white);
        gc.setFont(font0);
         gc.drawString("The colorbar displays the correspondence between values and",55,50);
        gc.drawString("colors. All bars can switched on/off in the menu.",55,65);
       
            gc.drawString("The sequence bar displays the full formula",150,210);
           gc.drawString("of the sequence.",150,225);
      
           gc.drawString("The object can switch between real part,",150,320);
             gc.drawString("imaginary part, argument and modulus.",150,335);
        
    } 
         if(sprache.startsWith("deutsch")){
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("Die Objekt Leiste:",150,275);
        gc.drawString("Die Farb Leiste:",5,35);
        gc.drawString("Die Folgen Leiste:",150,135);
        gc.setColor(Color.white);
        gc.setFont(font0);
         gc.drawString("Die Farbleiste zeigt welcher Wert zu welcher Farbe gehoert.",55,50);
        gc.drawString("Alle Leisten koennen ueber das Menue ein/aus geschaltet",55,65);
        gc.drawString("werden.",55,80);
            gc.drawString("Die Folgenleiste zeigt die ganze Formel",150,210);
           gc.drawString("der Folge.",150,225);
      
           gc.drawString("Die Objektleiste kann zwischen real part,",150,320);
             gc.drawString("imaginary part, argument und modulus",150,335);
        gc.drawString("wechseln.",150,350);
    } 
    }  
    // Controlbar page: one image at (5,40) followed by four headed paragraphs.
    if(page==4){
      gc.drawImage(controlbar,5,40,this);  
         if(sprache.startsWith("english")){
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("The controlbar:",5,35);
        gc.drawString("The degreebutton:",5,130);
        gc.drawString("The intervalbutton:",5,190);
        gc.drawString("The dimensionbutton:",5,265);
        gc.setColor(Color.white);
        gc.setFont(font0);
         gc.drawString("It contains statuswindow, degreebutton, intervalbutton and",5,85);
        gc.drawString("dimensionbutton.",5,100);
       
         gc.drawString("Here you can switch to a function with higher or lower degree.",5,145);
             gc.drawString("In the middle of the button, the degree is showed.",5,160);
      
           gc.drawString("On every click on this button, the interval rate is changed.",5,205);
             gc.drawString("In the middle of the button, the interval rate for the animation is",5,220);
         gc.drawString("showed.",5,235);
         
            gc.drawString("With this button, you can change the view. You can select between",5,280);
             gc.drawString("70 and 90 degree.",5,295);
        
    } 
         if(sprache.startsWith("deutsch")){
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("Die Kontroll-leiste:",5,35);
        gc.drawString("Der Grad-Knopf:",5,130);
        gc.drawString("Der Intervall-Knopf:",5,190);
        gc.drawString("The Dimension-Knopf:",5,265);
        gc.setColor(Color.white);
        gc.setFont(font0);
         gc.drawString("Er enthaelt Statusfenster, Gradknopf, Intervallknopf und",5,85);
        gc.drawString("Dimensionsknopf.",5,100);
         gc.drawString("Hier kannst du den Grad der Funktion erhoehen oder senken.",5,145);
             gc.drawString("In der Mitte des Knopfes wird der Grad angezeigt.",5,160);
          gc.drawString("Bei jedem Klick auf dienen Knopf wird die intervallrate geaendert.",5,205);
           gc.drawString("In der Mitte des Knopfes wird die Intervallrate fuer die Animation",5,220);
         gc.drawString("angezeigt.",5,235);
         
            gc.drawString("Mit diesem Knopf kann man die Ansicht aendern. Zur Auswahl stehen",5,280);
             gc.drawString("70 und 90 grad.",5,295);
        
    } 
    
    }
    // Shows only a heading and one label, in English whatever sprache holds.
    if(page==5){
        
        gc.setColor(Color.blue);
        gc.setFont(font2);
        gc.drawString("The statusbar:",5,35);
        gc.setColor(Color.white);
        gc.setFont(font0);
         gc.drawString("1st image",80,80);
    }
}
    /**
     * Named "Clock" and given minimum priority, so the slide steps yield to other threads; must be
     * called only while clockThread is null, as paint does, or a second loop would also run.
     */
    public void start() {
	clockThread = new Thread(this, "Clock");
	clockThread.setPriority(Thread.MIN_PRIORITY);
	clockThread.start();
    }
    
    /**
     * Ends the thread at once through Thread.stop instead of waiting for run to see the null
     * field; requires a running thread, since with clockThread null the first line throws
     * NullPointerException.
     */
    public void stop() {
	clockThread.stop();
	clockThread = null;
    }

    /**
     * Closing the manual, by close or the title bar, disposes it: the title animation then ends.
     */
    public void removeNotify() {
	// run checks the field only between sleeps, so the loop exits at most one 200 ms sleep later;
	// the super call must still follow so AWT releases the native peer.
	clockThread = null;
	super.removeNotify();
    }
    
    /**
     * Each pass moves the title one step, requests a repaint and sleeps, so the frame rate is
     * about five per second plus drawing time.
     */
    public void run() {
	while (clockThread != null)
	    {
                // moves the title image back and forth between the edges
                if((rechts) && (pos<=277))pos++;
                else rechts = false;
                // Trace at the right edge: with rechts true and pos 278 the first test fails and
                // clears rechts, and this test then steps pos back to 277; at the left edge pos 3
                // fails this test and sets rechts back to true.
                if((!rechts) && (pos >= 4))pos--;
                else rechts = true;
            
		// Goes through update, which double buffers, and is also what makes hover and page changes
		// visible, since the mouse handlers never repaint.
		repaint();
		// An interrupt only cuts the sleep short; the loop still ends only when clockThread is
		// null.
		try { Thread.sleep(200); }
		catch (InterruptedException e) { }
    }
}
    
    /**
     * Seven hit boxes share x 251 to 369 and take disjoint y bands, so at most one flag is true
     * after a move; returning true marks the event handled.
     */
    public boolean mouseMove(Event evt, int x, int y) {
        if((x<370) && (x>250) && (y>88) && (y<104))menubar = true;
      else menubar=false;
        if((x<370) && (x>250) && (y>118) && (y<134))statusledge = true;
      else statusledge = false;  
           if((x<370) && (x>250) && (y>143) && (y<208))descriptions = true;
      else descriptions = false;  
           if((x<370) && (x>250) && (y>225) && (y<254))statuswindow = true;
      else statuswindow = false; 
          if((x<370) && (x>250) && (y>270) && (y<299))degreebutton = true;
      else degreebutton = false; 
         if((x<370) && (x>250) && (y>305) && (y<344))intervalbutton = true;
      else intervalbutton = false;
           if((x<370) && (x>250) && (y>350) && (y<389))dimbutton = true;
      else dimbutton = false;      
        return true;
    }
    /**
     * Works only on page 0: Menubar goes to page 1, Statusbar and Statuswindow both to 2,
     * Descriptions to 3, and the three button boxes to 4; loeschen is set even when the click hits
     * no box.
     */
    public boolean mouseDown(Event evt,int x,int y){
     	  
   if(page==0){
        if((x<370) && (x>250) && (y>88) && (y<104))page = 1;
        if((x<370) && (x>250) && (y>118) && (y<134))page = 2;
        if((x<370) && (x>250) && (y>143) && (y<208))page = 3;
        if((x<370) && (x>250) && (y>225) && (y<254))page = 2;
        if((x<370) && (x>250) && (y>270) && (y<299))page = 4;
         if((x<370) && (x>250) && (y>305) && (y<344))page = 4;
        if((x<370) && (x>250) && (y>350) && (y<389))page = 4;
       loeschen=true;
        }
       
          return true;
      }   
   /**
    * Replaces the default update, which would clear the canvas first, and builds a fresh offscreen
    * image the size of the clip rectangle on every call.
    */
   public void update(Graphics g) {
	Graphics gc = null;
	Rectangle r = g.getClipRect();	
	Image offscreen = createImage(r.width, r.height);
	Graphics og = offscreen.getGraphics();	
	og.setColor(getBackground());
	og.fillRect(0, 0, r.width, r.height);
	og.setColor(getForeground());
	// Shifts drawing by the clip origin so paint's absolute coordinates still fit: with a clip at
	// (100,50), paint's point (120,60) lands at (20,10) offscreen and returns to (120,60) when the
	// image is drawn at (100,50).
	og.translate(- r.x, - r.y);
	paint(og);
	g.drawImage(offscreen, r.x, r.y, this);
	og.dispose();
    }
}
