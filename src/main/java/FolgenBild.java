/*
 * Draws nine selectable picture tiles, each showing an image from ORF2.fgif. Eight sit in a
 * two-column grid of 200 by 35 cells and a ninth spans the full width below them. The tile under
 * the pointer, tracked in knopf, gets a red outline, and the tile equal to ORF2.folgnr is drawn
 * sunken. A click stores the chosen tile in the shared static ORF2.folge and ORF2.folgnr and may
 * play a click sound. It then calls ORF2.ImagesUpdate and repaints ORF2.centerbild and this
 * canvas.
 */
import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.FileInputStream;

import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

public class FolgenBild extends java.awt.Canvas {
    public static KreisBild kreis=new KreisBild();
	/**
	 * Number of the tile under the pointer, from 1 to 9, or 0 after the pointer leaves the canvas.
	 * paint reads it to pick the red outline.
	 */
	public int knopf;
	private Frame frame;
	public Applet applet;
    public FolgenBild(){
		super();
	}

    /**
     * Each tile is filled with a 3D rectangle, covered with its image and then outlined. The tile
     * equal to folgnr is drawn pressed in (raised false) and all other tiles are drawn raised.
     */
    public void paint(Graphics g){

		this.setBackground(Color.lightGray);
		g.setColor(Color.lightGray);
		if (ORF2.folgnr==1) { g.fill3DRect(1,1,200,35,false); }
		else { g.fill3DRect(1,1,200,35,true); };
		g.drawImage(ORF2.fgif[1],1,1,this);
		// This red is reset to gray before the next tile. The next tile's outline shares an edge
		// with this one and can paint over it.
		if (knopf==1) g.setColor(Color.red);
		g.drawRect(0,0,202,37);
		g.setColor(Color.lightGray);
		if (ORF2.folgnr==2) { g.fill3DRect(203,1,200,35,false); }
		else { g.fill3DRect(203,1,200,35,true); };
		g.drawImage(ORF2.fgif[2],203,1,this);
		if (knopf==2) g.setColor(Color.red);
		g.drawRect(202,0,202,37);

		g.setColor(Color.lightGray);
		if (ORF2.folgnr==3) { g.fill3DRect(1,38,200,35,false); }
		else { g.fill3DRect(1,38,200,35,true); };
		g.drawImage(ORF2.fgif[3],1,38,this);
		if (knopf==3) g.setColor(Color.red);
		g.drawRect(0,37,202,37);
		g.setColor(Color.lightGray);
		if (ORF2.folgnr==4) { g.fill3DRect(203,38,200,35,false); }
		else { g.fill3DRect(203,38,200,35,true); };
		g.drawImage(ORF2.fgif[4],203,38,this);
		if (knopf==4) g.setColor(Color.red);
		g.drawRect(202,37,202,37);

		g.setColor(Color.lightGray);
		if (ORF2.folgnr==5) { g.fill3DRect(1,75,200,35,false); }
		else { g.fill3DRect(1,75,200,35,true); };
		g.drawImage(ORF2.fgif[5],1,75,this);
		if (knopf==5) g.setColor(Color.red);
		g.drawRect(0,74,202,37);
		g.setColor(Color.lightGray);
		if (ORF2.folgnr==6) { g.fill3DRect(203,75,200,35,false); }
		else { g.fill3DRect(203,75,200,35,true); };
		g.drawImage(ORF2.fgif[6],203,75,this);
		if (knopf==6) g.setColor(Color.red);
		g.drawRect(202,74,202,37);

		g.setColor(Color.lightGray);
		if (ORF2.folgnr==7) { g.fill3DRect(1,112,200,35,false); }
		else { g.fill3DRect(1,112,200,35,true); };
		g.drawImage(ORF2.fgif[7],1,112,this);
		if (knopf==7) g.setColor(Color.red);
		g.drawRect(0,111,202,37);
		g.setColor(Color.lightGray);
		if (ORF2.folgnr==8) { g.fill3DRect(203,112,200,35,false); }
		else { g.fill3DRect(203,112,200,35,true); };
		g.drawImage(ORF2.fgif[8],203,112,this);
		if (knopf==8) g.setColor(Color.red);
		g.drawRect(202,111,202,37);

		g.setColor(Color.lightGray);
		if (ORF2.folgnr==9) { g.fill3DRect(1,149,402,35,false); }
		else { g.fill3DRect(1,149,402,35,true); };
		g.drawImage(ORF2.fgif[9],1,149,this);
		if (knopf==9) g.setColor(Color.red);
		g.drawRect(0,148,404,37);

		// The hovered outline is drawn last because neighbouring outlines overlap. Tile 1's
		// rectangle covers x 0 to 202 and tile 2's starts at x 202, so drawing tile 2 in gray
		// paints over tile 1's red right edge.
		g.setColor(Color.red);
		if (knopf==1) g.drawRect(0,0,202,37);
		if (knopf==2) g.drawRect(202,0,202,37);
		if (knopf==3) g.drawRect(0,37,202,37);
		if (knopf==4) g.drawRect(202,37,202,37);
		if (knopf==5) g.drawRect(0,74,202,37);
		if (knopf==6) g.drawRect(202,74,202,37);
		if (knopf==7) g.drawRect(0,111,202,37);
		if (knopf==8) g.drawRect(202,111,202,37);
		if (knopf==9) g.drawRect(0,148,404,37);
    }

	public boolean mouseExit(Event evt , int x, int y) {
		knopf=0;
		repaint();
		return true;
	}

	/**
	 * Hit tests use strict bounds, so the gaps between tiles select nothing: x 201 to 203, or y 36
	 * to 37. A click in a gap still runs the update and repaint below. Example: a click at (250,
	 * 50) lies in x 203..405 and y 37..72, so it selects tile 4.
	 */
	public boolean mouseDown(Event evt , int x, int y) {
		// folge holds the tile number as text and folgnr holds it as an int. Each branch sets both
		// so they stay in step.
		if ( (x>  1) & (x<201) & (y>  1) & (y< 36)) { ORF2.folge="1"; ORF2.folgnr=1;
			// The sound is read from audio/click1.au relative to the working directory and is
			// skipped when ORF2.netscape is set. Any exception, such as a missing file, is
			// ignored, so the selection still takes effect.
			if (!ORF2.netscape) { try { FileInputStream AudioInput =new FileInputStream("audio/click1.au");
					AudioStream audiostream =new AudioStream( AudioInput );
					AudioPlayer.player.start(audiostream);  }
	 			catch (Exception e) {} } }
		if ( (x>203) & (x<405) & (y>  1) & (y< 36)) { ORF2.folge="2"; ORF2.folgnr=2;
			if (!ORF2.netscape) { try { FileInputStream AudioInput =new FileInputStream("audio/click1.au");
					AudioStream audiostream =new AudioStream( AudioInput );
					AudioPlayer.player.start(audiostream);  }
	 			catch (Exception e) {} } }
		if ( (x>  1) & (x<201) & (y> 37) & (y< 72)) { ORF2.folge="3"; ORF2.folgnr=3;
			if (!ORF2.netscape) { try { FileInputStream AudioInput =new FileInputStream("audio/click1.au");
					AudioStream audiostream =new AudioStream( AudioInput );
					AudioPlayer.player.start(audiostream);  }
	 			catch (Exception e) {} } }
		if ( (x>203) & (x<405) & (y> 37) & (y< 72)) { ORF2.folge="4"; ORF2.folgnr=4;
			if (!ORF2.netscape) { try { FileInputStream AudioInput =new FileInputStream("audio/click1.au");
					AudioStream audiostream =new AudioStream( AudioInput );
					AudioPlayer.player.start(audiostream);  }
	 			catch (Exception e) {} } }
		if ( (x>  1) & (x<201) & (y> 74) & (y<109)) { ORF2.folge="5"; ORF2.folgnr=5;
			if (!ORF2.netscape) { try { FileInputStream AudioInput =new FileInputStream("audio/click1.au");
					AudioStream audiostream =new AudioStream( AudioInput );
					AudioPlayer.player.start(audiostream);  }
	 			catch (Exception e) {} } }
		if ( (x>203) & (x<405) & (y> 74) & (y<109)) { ORF2.folge="6"; ORF2.folgnr=6;
			if (!ORF2.netscape) { try { FileInputStream AudioInput =new FileInputStream("audio/click1.au");
					AudioStream audiostream =new AudioStream( AudioInput );
					AudioPlayer.player.start(audiostream);  }
	 			catch (Exception e) {} } }
		if ( (x>  1) & (x<201) & (y>111) & (y<146)) { ORF2.folge="7"; ORF2.folgnr=7;
			if (!ORF2.netscape) { try { FileInputStream AudioInput =new FileInputStream("audio/click1.au");
					AudioStream audiostream =new AudioStream( AudioInput );
					AudioPlayer.player.start(audiostream);  }
	 			catch (Exception e) {} } }
		if ( (x>203) & (x<405) & (y>111) & (y<146)) { ORF2.folge="8"; ORF2.folgnr=8;
			if (!ORF2.netscape) { try { FileInputStream AudioInput =new FileInputStream("audio/click1.au");
					AudioStream audiostream =new AudioStream( AudioInput );
					AudioPlayer.player.start(audiostream);  }
	 			catch (Exception e) {} } }
		if ( (x>  1) & (x<405) & (y>148) & (y<183)) { ORF2.folge="9"; ORF2.folgnr=9;
			if (!ORF2.netscape) { try { FileInputStream AudioInput =new FileInputStream("audio/click1.au");
					AudioStream audiostream =new AudioStream( AudioInput );
					AudioPlayer.player.start(audiostream);  }
	 			catch (Exception e) {} } }

		// Other views read the selection from ORF2, so they are refreshed after it changes.
		ORF2.ImagesUpdate();
		ORF2.centerbild.repaint();
		repaint();

		return super.mouseDown(evt , x , y );
	}

	/**
	 * Uses the same rectangles as mouseDown. Over a gap no branch matches, so knopf keeps its last
	 * value and the previous outline stays.
	 */
	public boolean mouseMove(Event evt , int x, int y) {
		if ( (x>  1) & (x<201) & (y>  1) & (y< 36)) { knopf=1; }
		if ( (x>203) & (x<405) & (y>  1) & (y< 36)) { knopf=2; }
		if ( (x>  1) & (x<201) & (y> 37) & (y< 72)) { knopf=3; }
		if ( (x>203) & (x<405) & (y> 37) & (y< 72)) { knopf=4; }
		if ( (x>  1) & (x<201) & (y> 74) & (y<109)) { knopf=5; }
		if ( (x>203) & (x<405) & (y> 74) & (y<109)) { knopf=6; }
		if ( (x>  1) & (x<201) & (y>111) & (y<146)) { knopf=7; }
		if ( (x>203) & (x<405) & (y>111) & (y<146)) { knopf=8; }
		if ( (x>  1) & (x<405) & (y>148) & (y<183)) { knopf=9; }
		repaint();
		return super.mouseMove(evt , x , y);
	}

	/**
	 * Replaces the default update, which clears the canvas before painting. Here the clipped area
	 * is painted into a new offscreen image and copied in one step. The translate lets paint keep
	 * canvas coordinates: with a clip at (202, 37), that canvas point lands at image point (0, 0).
	 */
	public void update (Graphics g)
    {
        Image offscreen = null;
		Rectangle r = g.getClipRect ();
        offscreen = createImage (r.width, r.height);
        Graphics offgraphics = offscreen.getGraphics();
        offgraphics.setColor (getBackground ());
        offgraphics.fillRect (0, 0, r.width, r.height );
        offgraphics.setColor (getForeground ());
        offgraphics.translate (-r.x, -r.y);
        paint (offgraphics);
        g.drawImage (offscreen, r.x, r.y, this);
        offgraphics.dispose();
    }
}
