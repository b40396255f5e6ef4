/*
 * Draws the control strip of the animation window and turns clicks on it into changes of the
 * static state in ORF2. Each paint draws sunken boxes for the clock/status field, frame step,
 * interval and angle. It also draws the step and play/reverse button images and the ORF2 texts.
 * mouseDown writes a command word into ORF2.stat2a and changes step, interval or dimension. It
 * then calls start on the shared ORF2 and repaints. The next paint splits that word into single
 * letters and consumes it. So every click first sets STOP, and a click outside the buttons stops
 * playback.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.Date;

public class OrfBildSouth extends Canvas {

	/**
	 * Set by ladeImages on the first paint so the font choice runs only once.
	 */
	public boolean geladen = false;
	/**
	 * Shared ORF2 object whose einVor, einZurueck and start are called from click handling.
	 */
	public static ORF2 orf2 = new ORF2();
	public Font font0, font1, font2, font3, fontred;
	public Color mgrau = new Color(128,128,128);
	public Color dgrau = new Color(138,138,138);
	public Color hblue = new Color(0,255,255);
	public Color dblue = new Color(0,100,100);

	public OrfBildSouth()
	{
		font0 = new Font("Helvetica", Font.PLAIN, 7);
		font1 = new Font("Helvetica", Font.PLAIN, 8);
		font2 = new Font("Helvetica", Font.BOLD, 8);
		font3 = new Font("Helvetica", Font.PLAIN, 6);
		fontred = new Font("Helvetica", Font.BOLD, 12);
	}

	/**
	 * Only replaces the fonts. Under ORF2.netscape each one is 2 points larger, for example 7
	 * becomes 9 and 12 becomes 14.
	 */
	public void ladeImages() {

		if (ORF2.netscape) {						//font für netscape um 2 punkte größer

			font0 = new Font("Helvetica", Font.PLAIN, 9);
			font1 = new Font("Helvetica", Font.PLAIN, 10);
			font2 = new Font("Helvetica", Font.BOLD, 10);
			font3 = new Font("Helvetica", Font.PLAIN, 8);
			fontred = new Font("Helvetica", Font.BOLD, 14);
		}

		geladen = true;
	}

	/**
	 * Black top/left lines and white bottom/right lines give each box a sunken edge. The grey
	 * lines drawn later shade the frame around the step box.
	 */
	public void paint(Graphics g) {

		if (!geladen) ladeImages();
		setBackground(Color.lightGray);

		// The play and reverse images appear only once every image is loaded, matching the guard
		// in mouseDown.
		if (ORF2.boolAnimationReady) {
			g.drawImage(ORF2.anilinks, 123,2,this);					// PLAY STOP REVERSE
			g.drawImage(ORF2.anirechts, 258,2,this);
		}

		g.setColor(Color.black);
		g.drawLine(6,5,106,5);			//multbox
		g.drawLine(6,6,6,23);
		g.drawLine(191,5,214,5);		//dimbox   
		g.drawLine(191,6,191,23);
		g.drawLine(317,5,340,5);		//interval
		g.drawLine(317,6,317,23);

		g.drawLine(299,26,355,26);		// schwarze box row
		g.drawLine(355,3,355,25);
		g.setFont(font0);
		g.drawString("itv.",302,19);
		g.drawString("S",343,19);
		
 
		g.drawLine(361,26,402,26);		// 2^ schwarze box row
		g.drawLine(402,3,402,26);
		g.drawString("deg",387,19);


		g.drawLine(364,5,387,5);		//winkelbox    
		g.drawLine(364,6,364,23);

		g.drawLine(191,2,214,2);        //dimbox6 

		g.setColor(Color.white);
		g.drawLine(7,23,106,23);		//multbox
		g.drawLine(106,6,106,23);
		g.drawLine(192,23,214,23);		//dimbox2
		g.drawLine(214,6,214,23);
		g.drawLine(318,23,340,23);		//interval
		g.drawLine(340,6,340,23);
		
		g.drawLine(299,3,354,3);		//schwarze box row
		g.drawLine(299,4,299,24);
		g.drawLine(361,3,401,3);		//schwarze box row
		g.drawLine(361,4,361,24);

		g.drawLine(365,23,387,23);		//winkelbox2  
		g.drawLine(387,6,387,23);

		g.drawLine(191,26,214,26);		//dimbox5 

		g.setColor(mgrau);
  	  	g.drawLine(300,25,354,25);		// graue box row
 		g.drawLine(354,4,354,25);

	  	// Read once so the hours, minutes and seconds shown all come from the same instant.
	  	Date ddd = new Date();

		g.setColor(dblue);
		// The highlighted arrow shows only while timer3 is 0 or 1. A click resets timer3 to 0, so
		// the arrow lights up right after a step.
		if ((ORF2.stat2== "BACKWARD") && ((ORF2.timer3==0) || (ORF2.timer3==1))) {
			g.drawImage(ORF2.lia , 153,2, this);} // ->|
		else {g.drawImage(ORF2.liu , 153,2, this);}

		if ((ORF2.stat2== "FORWARD") && ((ORF2.timer3==0) || (ORF2.timer3==1))) {
			g.drawImage(ORF2.rea , 215,2, this);}  // |<-
		else {g.drawImage(ORF2.reu , 215,2, this);}


		g.setFont(fontred);
		g.fillRect(192,6,21,17);		// dimbox        
		g.fillRect(318,6,22,17);		// intervall box
		g.fillRect(365,6,22,17);	    // winkelbox
		g.fillRect(7,6,99,17);			// multbox

		g.setColor(hblue);
		g.drawString(ORF2.inte,318,20);
		g.drawString(ORF2.dimens,366,20);
		g.drawString(ORF2.vorzaehler,194,20);
		g.drawString(ORF2.zaehler,204,20);

		g.setColor(dgrau);
		g.drawLine(191,3,214,3);		// grau box
		g.drawLine(191,4,214,4);
		g.drawLine(191,24,214,24);		// grau box
		g.drawLine(191,25,214,25);


// ---- Start STATUS ----

		ORF2.stat2q=" ";
		// A command word is spread over the eight slots stat2i to stat2p, one letter each, padded
		// with blanks. For example, "PLAY" becomes P, L, A, Y and four blanks. stat2a is reset so
		// that the copy below turns it into a single letter. Later paints then keep the letters
		// without splitting them again.
		if (ORF2.stat2a =="STOP") {				// aufsplitten und ummappen
			ORF2.stat2a =" ";
			ORF2.stat2i="S";
			ORF2.stat2j="T";
			ORF2.stat2k="O";
			ORF2.stat2l="P";
			ORF2.stat2m=" ";
			ORF2.stat2n=" ";
			ORF2.stat2o=" ";
			ORF2.stat2p=" ";
		}
		if (ORF2.stat2a =="PLAY") {				// aufsplitten und ummappen
			ORF2.stat2a =" ";
			ORF2.stat2i="P";
			ORF2.stat2j="L";
			ORF2.stat2k="A";
			ORF2.stat2l="Y";
			ORF2.stat2m=" ";
			ORF2.stat2n=" ";
			ORF2.stat2o=" ";
			ORF2.stat2p=" ";
		}
		if (ORF2.stat2a =="REVERSE") {				// aufsplitten und ummappen
			ORF2.stat2a =" ";
			ORF2.stat2i="R";
			ORF2.stat2j="E";
			ORF2.stat2k="V";
			ORF2.stat2l="E";
			ORF2.stat2m="R";
			ORF2.stat2n="S";
			ORF2.stat2o="E";
			ORF2.stat2p=" ";
		}
		if (ORF2.stat2a =="FORWARD") {				// aufsplitten und ummappen
			ORF2.stat2a =" ";
			ORF2.stat2i="F";
			ORF2.stat2j="O";
			ORF2.stat2k="R";
			ORF2.stat2l="W";
			ORF2.stat2m="A";
			ORF2.stat2n="R";
			ORF2.stat2o="D";
			ORF2.stat2p=" ";
		}
		if (ORF2.stat2a =="BACKWARD") {				// aufsplitten und ummappen
			ORF2.stat2a =" ";
			ORF2.stat2i="B";
			ORF2.stat2j="A";
			ORF2.stat2k="C";
			ORF2.stat2l="K";
			ORF2.stat2m="W";
			ORF2.stat2n="A";
			ORF2.stat2o="R";
			ORF2.stat2p="D";
		}

 		// The letters move into the eight display slots drawn below. The i to p slots keep their
 		// letters until the next command word arrives.
 		ORF2.stat2a=ORF2.stat2i;		// STATUS
		ORF2.stat2b=ORF2.stat2j;
		ORF2.stat2c=ORF2.stat2k;
		ORF2.stat2d=ORF2.stat2l;
		ORF2.stat2e=ORF2.stat2m;
		ORF2.stat2f=ORF2.stat2n;
		ORF2.stat2g=ORF2.stat2o;
		ORF2.stat2h=ORF2.stat2p;

// ---- Ende STATUS ----

		g.setColor(hblue);			//  Uhr

		// The clock replaces the status text only when timer3 is 5 and no animation is running.
		if ((ORF2.timer3==5) && (ORF2.stat2!="PLAY") && (ORF2.stat2!="REVERSE")) {

		// Exactly one of the eight branches matches, and each pads its values below 10 with a
		// zero. For example, 9:05:30 is drawn as "09 : 05 : 30".
		if ((ddd.getHours()>=10)&&(ddd.getMinutes()>=10)&&(ddd.getSeconds()>=10))
			g.drawString((ddd.getHours()) + " : "+ (ddd.getMinutes()) + " : "+(ddd.getSeconds()),13,20);
		if ((ddd.getHours()>=10)&&(ddd.getMinutes()>=10)&&(ddd.getSeconds()<10))
			g.drawString((ddd.getHours()) + " : "+ (ddd.getMinutes()) + " : 0"+(ddd.getSeconds()),13,20);
		if ((ddd.getHours()>=10)&&(ddd.getMinutes()<10)&&(ddd.getSeconds()>=10))
			g.drawString((ddd.getHours()) + " : 0"+ (ddd.getMinutes()) +" : "+(ddd.getSeconds()),13,20);
		if ((ddd.getHours()>=10)&&(ddd.getMinutes()<10)&&(ddd.getSeconds()<10))
			g.drawString((ddd.getHours()) + " : 0"+ (ddd.getMinutes()) +" : 0"+(ddd.getSeconds()),13,20);  
		if ((ddd.getHours()<10)&&(ddd.getMinutes()>=10)&&(ddd.getSeconds()>=10))
			g.drawString("0"+(ddd.getHours())+" : "+ (ddd.getMinutes()) + " : "+(ddd.getSeconds()),13,20);
		if ((ddd.getHours()<10)&&(ddd.getMinutes()>=10)&&(ddd.getSeconds()<10))
			g.drawString("0"+(ddd.getHours())+" : "+ (ddd.getMinutes()) + " : 0"+(ddd.getSeconds()),13,20);
		if ((ddd.getHours()<10)&&(ddd.getMinutes()<10)&&(ddd.getSeconds()>=10))
			g.drawString("0"+(ddd.getHours())+" : 0"+ (ddd.getMinutes()) + " : "+(ddd.getSeconds()),13,20);
		if ((ddd.getHours()<10)&&(ddd.getMinutes()<10)&&(ddd.getSeconds()<10))
			g.drawString("0"+(ddd.getHours())+" : 0"+ (ddd.getMinutes()) + " : 0"+(ddd.getSeconds()),13,20);
		}

	  else {

		// Each letter sits 12 pixels to the right of the previous one, from x=8 to x=92.
		g.drawString(ORF2.stat2a,8,20);  		//STATUS: ein Buchstabe pro Stelle, 8 Stellen
		g.drawString(ORF2.stat2b,20,20);
		g.drawString(ORF2.stat2c,32,20);
		g.drawString(ORF2.stat2d,44,20);
		g.drawString(ORF2.stat2e,56,20);
		g.drawString(ORF2.stat2f,68,20);
		g.drawString(ORF2.stat2g,80,20);
		g.drawString(ORF2.stat2h,92,20);
		}
	}

	public boolean mouseDown(Event e, int x, int y)            // Maustaste drücken im gesammten Ramen
	{
		// Every click starts as STOP, so any click outside a button ends PLAY or REVERSE.
		ORF2.timer3=0;
		
		ORF2.stat2a="STOP";
		ORF2.stat2= "STOP";
		ORF2.hilfe="";

		// Angle box: toggles between dim "2" with "90" shown and dim "3" with "70" shown.
		if((x>361)&(x<404)&(y>2)&(y<28))
		{
			ORF2.zoom=0;
			if (ORF2.dim=="2"){ORF2.dimens="70"; ORF2.dim="3"; }			//in umgedrehter reihenfolge !
			else {  ORF2.dimens="90"; ORF2.dim="2";}

			ORF2.stat2= "STOP";

			// Bilder, die noch nicht geladen sind, neu anfordern
			if (ORF2.image[ORF2.bildnr] != ORF2.img) {
				ORF2.boolAnimationReady = false;
			}
			for (int i = 0; i < ORF2.totalImage; i++) {
				if (ORF2.image[i] != ORF2.img) {
					ORF2.boolImageReady[i] = false;
				}
				ORF2.boolAnimationReady &= ORF2.boolImageReady[i];
			}
		}
		
		// Each click steps the interval 2 s → 0.2 → 0.3 → 0.5 → 1 → 2 s and sets iPauseTime to
		// match.
		if((x>299)&(x<357)&(y>2)&(y<28))		// intervall manipulieren
		{
			ORF2.zoom=0;

			if( (ORF2.interval).startsWith("1") ) {
				ORF2.interval="2";ORF2.inte="  2";ORF2.iPauseTime = 2000;}

			else	{
			// The tests do not use else, so their order matters. Each new value must not match a
			// later test. For example, "3" becomes "5", and the "5" test has already run.
			if((ORF2.interval).startsWith("5") ) {
				ORF2.interval="1";ORF2.inte="  1";ORF2.iPauseTime = 1000;}		
			if((ORF2.interval).startsWith("3") ) {
				ORF2.interval="5";ORF2.inte="0,5";ORF2.iPauseTime = 500;}			
			if((ORF2.interval).startsWith("4") ) {
				ORF2.interval="3";ORF2.inte="0,3";ORF2.iPauseTime = 300;}
			if((ORF2.interval).startsWith("2") ) {
				ORF2.interval="4";ORF2.inte="0,2";ORF2.iPauseTime = 200;}			
				}
		}

		if((x>220)&(x<255)&(y>2)&(y<28))		//  STATUS-2 PEIL vor
		{
			ORF2.stat2="FORWARD";
			ORF2.stat2a="FORWARD";
			orf2.einVor();
		}

		if((x>153)&(x<188)&(y>2)&(y<28))		//  STATUS-2 PEIL zurück
		{
			ORF2.stat2="BACKWARD";
			ORF2.stat2a="BACKWARD";
			orf2.einZurueck();
		}

		if (ORF2.boolAnimationReady) {           // nur wenn alle Bilder geladen sind kann PLAY und REVERSE bedient werden
    									// PLAY STOP REVERSE

			if((x>259)&(x<284)&(y>2)&(y<28))		// STATUS-2 PLAY
			{
				ORF2.stat2="PLAY";
				ORF2.stat2a="PLAY";
				ORF2.anirechts=ORF2.anirechts_a;
			}
			else
				{ORF2.anirechts=ORF2.anirechts_u;}

			if((x>118)&(x<148)&(y>2)&(y<28))			// STATUS-2 REVERSE
			{
				ORF2.stat2="REVERSE";
				ORF2.stat2a="REVERSE";
				ORF2.anilinks=ORF2.anilinks_a;
			}
			else
				{ORF2.anilinks=ORF2.anilinks_u;}
		}


		ORF2.zoom=0;  					//sobald irgendetwas anderes aktiviert wird zoom =0
		// Runs after every click, including a STOP, so the shared ORF2 object acts on the new
		// state.
		orf2.start();

		repaint();
		return super.mouseDown(e, x, y);
	}//endeMouseDown

	//Doppelpufferung: erst in ein Offscreen-Bild zeichnen, dann auf einmal ausgeben
	public void update(Graphics g)
	{
		// A new offscreen image the size of the clip area is made on each call. The translate lets
		// paint keep using the canvas coordinates. Because the offscreen image is filled with the
		// background first, the canvas is not cleared separately, which avoids flicker.
		Image offscreen = null;
		Rectangle r = g.getClipRect();
		offscreen = createImage(r.width, r.height);
		Graphics gOff = offscreen.getGraphics();
		gOff.setColor(getBackground());
		gOff.fillRect(0, 0, r.width, r.height);
		gOff.setColor(getForeground());
		gOff.translate(-r.x, -r.y);
		paint(gOff);
		g.drawImage(offscreen, r.x, r.y, this);
		gOff.dispose();
	}
}
