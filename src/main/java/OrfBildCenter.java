/*
 * Draws a fixed 406-pixel-wide viewer. At the top is a header strip with the program label and a
 * 30-segment load-progress bar. Below it is either the help or about picture, or the current frame
 * of ORF2.image with optional overlays, all framed by bevel lines. Nearly all state lives in
 * static fields of ORF2, which paint reads and partly writes. Loading starts in paint, which draws
 * frames outside the visible strip; imageUpdate then marks finished frames in ORF2.boolImageReady,
 * and the repaint it triggers redraws the bar.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

public class OrfBildCenter extends Canvas {
        public Image img;
		/**
		 * Set by ini, so the fonts are adjusted only on the first paint.
		 */
		public boolean schon=false;
        public Font font0=new Font("Helvetica", Font.PLAIN, 7);
		public Font font1=new Font("Helvetica", Font.PLAIN, 8); // Versions-Nummer
		public Font font2=new Font("Helvetica", Font.BOLD, 8);  // Version orf
		public Font font3=new Font("Helvetica", Font.PLAIN, 6);
		public Font font4=new Font("Helvetica", Font.BOLD, 12); // Objekt-Dialog
		public Font fontred=new Font("Helvetica", Font.BOLD, 14);
		public Color mgrau=new Color(128,128,128), hgelb=new Color(248, 252, 200), dgrau=new Color(138,138,138);
		public Color hblue=new Color(0,255,255);    // hellblau
		public Color dblue=new Color(0,100,100);    // Hintergrund der Fortschrittanzeige
		
		/**
		 * Outside Netscape only font4 (12 to 9 points) and fontred (14 to 12) really change; the
		 * other fonts are recreated with their initial sizes.
		 */
		public void ini() {
			// ausserhalb von Netscape kleinere Schriften
			if (!ORF2.netscape) {
		        font0=new Font("Helvetica", Font.PLAIN, 7);
		        font1=new Font("Helvetica", Font.PLAIN, 8); // Versions-Nummer
		        font2=new Font("Helvetica", Font.BOLD, 8);  // Version orf
		        font3=new Font("Helvetica", Font.PLAIN, 6);
		        font4=new Font("Helvetica", Font.BOLD, 9);  // Objekt-Dialog
		        fontred=new Font("Helvetica", Font.BOLD, 12);
			}
			schon=true;
		}

        public void paint(Graphics g) {
				if (!schon) ini();
                this.setBackground(Color.lightGray);
                g.setColor(Color.lightGray);
				// update does not clear the canvas, so the header strip is wiped here on every
				// paint; the area below it is covered by the picture drawn later.
				g.fillRect(0,0,406,15);
                g.setFont(fontred);

                if(!ORF2.boolAnimationReady) {
                    if(ORF2.anionoff) for(int i=0; i<ORF2.totalImage; i++) {
                    	// Drawing at x=500, beyond the 406-pixel-wide strip, starts the image
                    	// loading without showing it. Completion is then reported through
                    	// imageUpdate; an image already complete, which reports nothing more,
                    	// makes drawImage return true.
                    	if(g.drawImage(ORF2.image[i], 500, 0, this)) ORF2.boolImageReady[i]=true;      // ausserhalb des sichtbaren Bereichs
                        // The frame held in img counts as ready even if drawImage reported it
                        // incomplete.
                        if(ORF2.image[i]==this.img) ORF2.boolImageReady[i]=true;
                        // boolAnimationReady is false on entry to this block, so the AND keeps it
                        // false; it turns true only in imageUpdate or at segment 30 below.
                        ORF2.boolAnimationReady&=ORF2.boolImageReady[i];
                }
                // With animation off no frame is fetched, and only the frame held in img is marked
                // ready.
                if(!ORF2.anionoff) for(int i=0; i<ORF2.totalImage; i++) {
                      if(ORF2.image[i]==this.img) ORF2.boolImageReady[i]=true;
                      ORF2.boolAnimationReady&=ORF2.boolImageReady[i];
                	}
                }
                
				// Dark track of the bar: 300 pixels from x=99, which is room for 30 segments of 10
				// pixels.
				g.setColor(dblue); 
				g.fillRect(99,7,300,2);
                
				// Fortschritt-Symbole
				g.setColor(hblue);
				// Segment i sits at x = 99 + 10*(i-1), so 29 gives 379 and 1 gives 99. Flags are
				// checked from 29 down to 1, so ORF2.b ends with the lowest ready index: with
				// frames 3 to 5 ready and 30 not, b is "3". Index 0 has no segment, and
				// boolImageReady needs at least 31 entries.
				if(ORF2.boolImageReady[29]) {
						g.fillRect(379,7,10,2);
				ORF2.b="29";
				}
				if(ORF2.boolImageReady[28]) {
						g.fillRect(369,7,10,2);
				ORF2.b="28";
				}
				if(ORF2.boolImageReady[27]) {
						g.fillRect(359,7,10,2);
				ORF2.b="27";
				}
				if(ORF2.boolImageReady[26]) {
						g.fillRect(349,7,10,2);
				ORF2.b="26";
				}
				if(ORF2.boolImageReady[25]) {
						g.fillRect(339,7,10,2);
				ORF2.b="25";
				}
				if(ORF2.boolImageReady[24]) {
						g.fillRect(329,7,10,2);
				ORF2.b="24";
				}
				if(ORF2.boolImageReady[23]) {
						g.fillRect(319,7,10,2);
				ORF2.b="23";
				}
				if(ORF2.boolImageReady[22]) {
						g.fillRect(309,7,10,2);
				ORF2.b="22";
				}
				if(ORF2.boolImageReady[21]) {
						g.fillRect(299,7,10,2);
				ORF2.b="21";
				}
				if(ORF2.boolImageReady[20]) {
						g.fillRect(289,7,10,2);
				ORF2.b="20";
				}
				if(ORF2.boolImageReady[19]) {
						g.fillRect(279,7,10,2);
				ORF2.b="19";
				}
				if(ORF2.boolImageReady[18]) {
						g.fillRect(269,7,10,2);
				ORF2.b="18";
				}
				if(ORF2.boolImageReady[17]) {
						g.fillRect(259,7,10,2);
				ORF2.b="17";
				}
				if(ORF2.boolImageReady[16]) {
						g.fillRect(249,7,10,2);
				ORF2.b="16";
				}
				if(ORF2.boolImageReady[15]) {
						g.fillRect(239,7,10,2);
				ORF2.b="15";
				}
				if(ORF2.boolImageReady[14]) {
						g.fillRect(229,7,10,2);
				ORF2.b="14";
				}
				if(ORF2.boolImageReady[13]) {
						g.fillRect(219,7,10,2);
				ORF2.b="13";
				}
				if(ORF2.boolImageReady[12]) {
						g.fillRect(209,7,10,2);
				ORF2.b="12";
				}
				if(ORF2.boolImageReady[11]) {
						g.fillRect(199,7,10,2);
				ORF2.b="11";
				}
				if(ORF2.boolImageReady[10]) {
						g.fillRect(189,7,10,2);
				ORF2.b="10";
				}
				if(ORF2.boolImageReady[9]) {
						g.fillRect(179,7,10,2);
				ORF2.b="9";
				}
				if(ORF2.boolImageReady[8]) {
						g.fillRect(169,7,10,2);
				ORF2.b="8";
				}
				if(ORF2.boolImageReady[7]) {
						g.fillRect(159,7,10,2);
				ORF2.b="7";
				}
				if(ORF2.boolImageReady[6]) {
						g.fillRect(149,7,10,2);
				ORF2.b="6";
				}
				if(ORF2.boolImageReady[5]) {
						g.fillRect(139,7,10,2);
				ORF2.b="5";
				}
				if(ORF2.boolImageReady[4]) {
						g.fillRect(129,7,10,2);
				ORF2.b="4";
				}
				if(ORF2.boolImageReady[3]) {
						g.fillRect(119,7,10,2);
				ORF2.b="3";
				}
				if(ORF2.boolImageReady[2]) {
						g.fillRect(109,7,10,2);
				ORF2.b="2";
				}
				if(ORF2.boolImageReady[1]) {
						g.fillRect(99,7,10,2);
				ORF2.b="1";
				}
				// Frame 30 is checked last, so when it is ready it sets b to "30". With animation
				// on, it fills the whole track and declares the animation ready.
				if(ORF2.boolImageReady[30]) {
					if(ORF2.anionoff) {
						g.fillRect(99,7,300,2);
					ORF2.boolAnimationReady=true;
					}
					else {
				g.fillRect(389,7,10,2);
					}
				ORF2.b="30";
				}
				// A help or about state replaces the frame with the matching picture; mouseDown
				// clears it.
				if(ORF2.hilfe=="help"||ORF2.hilfe=="about"){
						if(ORF2.hilfe=="about"){
							g.drawImage(ORF2.about, 3, 16, this);
						}
						else{
							g.drawImage(ORF2.help,3,16,this);
						}
				}
				else {
					// The current frame goes at (3,16), just below the header line at y=15.
					g.drawImage(ORF2.image[ORF2.bildnr], 3, 16,this);

                    if(ORF2.anzfol){
                        // Follow-up number 9 gets a wider box from x=165, the others start at
                        // x=200; both end at x=400 and span y 358 to 411.
                        if(ORF2.folgnr==9){ // Folgebild x
                            g.setColor(hgelb);
                            g.fillRect(165,358,235,53);
                            g.setColor(Color.black);
                            g.drawRect(165,358,235,53);
                            g.drawImage(ORF2.fgif[ORF2.folgnr],95,365, this);
                        }
                        else{
                            g.setColor(hgelb); // Folgebild x
                            g.fillRect(200,358,200,53);
                            g.setColor(Color.black);
                            g.drawRect(200,358,200,53);
                            g.drawImage(ORF2.fgif[ORF2.folgnr],200,365, this);
                        }
                    }

                    // A color bar 39 pixels wide and 359 high at the left edge, drawn on a yellow
                    // backing with a black outline.
                    if(ORF2.anzcol) {
						g.setColor(hgelb); //  Farb-Balken an/aus
						g.fillRect(7,50,39,359);
						g.setColor(Color.black);
						g.drawRect(7,50,39,359);
						g.drawImage(ORF2.colpic,7,50, this);
					}
					// Both labels depend on objex and max being 1 to 4; any other value leaves
					// that box blank.
					if(ORF2.anzobj){
						g.setColor(hgelb); // Objekt-Auswahl Dialog (real part...)
						g.fillRect(7,20,100,20);
						g.setColor(Color.black);
						g.drawRect(7,20,100,20);
						g.setFont(font4);
						if(ORF2.objex==1) g.drawString("  real part",17,34);
						if(ORF2.objex==2) g.drawString("imaginary part",17,34);
						if(ORF2.objex==3) g.drawString("   argument",17,34);
						if(ORF2.objex==4) g.drawString("   modulus",17,34);

						g.setColor(hgelb); // den zweiten Objekt-Dialog (measure)
						g.fillRect(115,20,100,20);
						g.setColor(Color.black);
						g.drawRect(115,20,100,20);
						if(ORF2.max==1) g.drawString("  measure1",132,34);
						if(ORF2.max==2) g.drawString("  measure2",132,34);
						if(ORF2.max==3) g.drawString("  measure3",132,34);
						if(ORF2.max==4) g.drawString("  measure4",132,34);
					}
				}
				
				// Black top and left lines with white bottom and right lines form the bevel around
				// the picture and the bracket around the progress track.
				g.setColor(Color.black);
				g.setFont(font2);
				g.drawString("ORF",4,12);//version orf
				g.setFont(font1);
				g.drawString("v2.41",30,12);     // Version
				g.drawLine(2,16,2,415); // linke Linie
				g.drawLine(98,6,400,6);
				g.drawLine(98,7,98,9); // linke Klammer von Balken
				g.drawLine(2,15,402,15);
				g.setColor(Color.white);
				g.drawLine(99,9,400,9); // hinter Balken
				g.drawLine(400,7,400,8); // rechte Klammer von Balken
				g.drawLine(403,15,403,415); // rechte Linie
				g.drawLine(2,416,403,416);
				g.setColor(Color.lightGray);


				// Columns 0, 1, 404 and 405 are painted light gray as an outer border.
				g.drawLine(0,0,0,416); //outer frame
				g.drawLine(1,0,1,416);
				g.drawLine(405,0,405,416);
				g.drawLine(404,0,404,416);
                g.setColor(Color.green);
                  g.setColor(Color.yellow);
              ORF2.xxx=true;
              if(true!=false) ORF2.xxx=false; 
		}

        /**
         * Only schedules a redraw; the drawing itself happens later through update and paint.
         */
        public void hallo(){
			repaint();
        }
		
		/**
		 * A click resets timer3, leaves help or about mode and sets both stat2 fields to STOP. It
		 * then repaints so the frame shows again, and returns whatever the default Canvas handler
		 * returns.
		 */
		public boolean mouseDown(Event evt, int x, int y) {
                ORF2.timer3=0;
                ORF2.hilfe="";
                ORF2.stat2="STOP";ORF2.stat2a="STOP";
                repaint();
                return super.mouseDown(evt,x,y);
        }
		/**
		 * Skips the default clearing of the whole canvas before paint, since paint covers its own
		 * area.
		 */
		public void update(Graphics g) {
				paint(g);
		}
         
        /**
         * AWT calls this as image data arrives. Once an image is fully loaded (ALLBITS), readiness
         * is recomputed from scratch: the flag starts true, the matching frame is marked, and the
         * flag is ANDed with each frame's flag over 0 to totalImage-1. With frame 12 still
         * loading, for example, it ends false.
         */
        public boolean imageUpdate(Image img, int flag, int x, int y, int w, int h) {
 
        	if ((flag & ALLBITS) != 0) {
        		
                ORF2.boolAnimationReady=true;
                for(int i=0; i<ORF2.totalImage; i++) {
                    if(ORF2.image[i]==img) ORF2.boolImageReady[i]=true;
                    ORF2.boolAnimationReady&=ORF2.boolImageReady[i];
                }
            }
        // The inherited handler repaints and returns false once ALLBITS or ABORT is set, which
        // ends further updates for that image.
        return super.imageUpdate(img, flag, x, y, w, h);
        }
}
