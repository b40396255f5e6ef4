/*
 * Checks the main picture and the strip below it by reading and setting ORF2's static fields. It
 * covers the painted overlays and their Description toggles, stepping through frames, the interval
 * and degree buttons, and the menus with the pictures they ask for. It also covers the per-frame
 * ready flags behind the loading bar and the idle clock in the status strip. Every test begins
 * with a fresh standalone start from Orf.Started.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Event;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import org.junit.Test;

public class MainPictureTest extends Orf.Started {
	/**
	 * HGELB is the fill expected behind the frame, object and measure labels, and HBLUE is the
	 * loading bar's fill; PlayTest uses HBLUE too.
	 */
	static final Color HGELB = new Color(248, 252, 200), HBLUE = new Color(0, 255, 255);

	/** J3: frame, object and measure labels, colour bar and formula; Description toggles each. */
	@Test
	public void j3MainPicture() throws Exception {
		Color picture = Orf.colour("blank/frame.jpg");
		// Passing the pictures makes paint wait for them to load, so the sampled pixels show the
		// placeholders' colours and not an empty area.
		BufferedImage shot = Orf.paint(ORF2.centerbild, ORF2.image[1], ORF2.colpic, ORF2.fgif[1]);
		assertTrue(Orf.near(picture, shot.getRGB(300, 200)));
		assertEquals(HGELB.getRGB(), shot.getRGB(9, 22));
		assertEquals(HGELB.getRGB(), shot.getRGB(117, 22));
		assertEquals(Orf.colour("blank/colorbar.gif").getRGB(), shot.getRGB(20, 200));
		assertEquals(Orf.colour("blank/formula.gif").getRGB(), shot.getRGB(300, 380));

		o.choose("Options", "Description", "ObjectBar on/off");
		o.choose("Options", "Description", "ColorBar on/off");
		o.choose("Options", "Description", "Sequence on/off");
		// With the three overlays off, every sampled point shows the frame picture; near allows
		// for JPEG colour drift.
		shot = Orf.paint(ORF2.centerbild, ORF2.image[1]);
		for (int[] p : new int[][] {{9, 22}, {117, 22}, {20, 200}, {300, 380}}) {
			assertTrue(p[0] + "," + p[1], Orf.near(picture, shot.getRGB(p[0], p[1])));
		}
	}

	/** J4: the strip's arrows and the arrow keys move through the frames; the counter follows. */
	@Test
	public void j4Step() {
		// The strip is clicked at y 15. Across these tests, x 230 is the forward arrow, 160 the
		// backward one, 270 PLAY, 320 the interval and 380 the degree button.
		Orf.click(ORF2.southbild, 230, 15);
		assertEquals("FORWARD", ORF2.stat2);
		assertEquals(2, ORF2.bildnr);
		o.key(Event.RIGHT, 0);
		assertEquals("3", ORF2.zaehler);
		o.key(Event.LEFT, 0);
		assertEquals("BACKWARD", ORF2.stat2);
		Orf.click(ORF2.southbild, 160, 15);
		assertEquals(1, ORF2.bildnr);
		assertEquals("1", ORF2.zaehler);
	}

	/** Stepping at frame 1, from 9 to 10 and back, and at frame 30. */
	@Test
	public void steppingCounter() {
		o.key(Event.LEFT, 0);
		assertEquals(1, ORF2.bildnr);
		assertEquals("STOP", ORF2.stat2);
		o.right(9);
		assertEquals(10, ORF2.bildnr);
		// The counter is vorzaehler followed by zaehler, so frame 10 reads "1" + "0" and frame 9
		// reads "" + "9".
		assertEquals("1" + "0", ORF2.vorzaehler + ORF2.zaehler);
		o.key(Event.LEFT, 0);
		assertEquals("" + "9", ORF2.vorzaehler + ORF2.zaehler);
		// From frame 9, 25 steps would pass 30, so stepping stops at frame 30 and the status turns
		// STOP.
		o.right(25);
		assertEquals(30, ORF2.bildnr);
		assertEquals("3" + "0", ORF2.vorzaehler + ORF2.zaehler);
		assertEquals("STOP", ORF2.stat2);
	}

	/** J6: the itv. button cycles 1, 2, 0,2, 0,3, 0,5 s; the Preferences menu sets it. */
	@Test
	public void j6Interval() {
		assertEquals(1000, ORF2.iPauseTime);
		// Each click moves to the next interval, shown as text with a decimal comma and stored in
		// milliseconds; the fifth click wraps back to 1 s.
		String[] shown = {"  2", "0,2", "0,3", "0,5", "  1"};
		int[] pause = {2000, 200, 300, 500, 1000};
		for (int i = 0; i < shown.length; i++) {
			Orf.click(ORF2.southbild, 320, 15);
			assertEquals(shown[i], ORF2.inte);
			assertEquals(pause[i], ORF2.iPauseTime);
		}
		o.choose("Options", "Preferences", "interval in seconds", "0,3");
		assertEquals("0,3", ORF2.inte);
		assertEquals(300, ORF2.iPauseTime);
	}

	/** J7: the deg button toggles 70 and 90 degrees and asks for that picture set. */
	@Test
	public void j7View() {
		Orf.click(ORF2.southbild, 380, 15);
		assertEquals("90", ORF2.dimens);
		// Only the third digit of the file name differs between the two views: 2 for 90 degrees
		// and 3 for 70.
		assertSame(Orf.picture("images/folge1/mass1/object1/11211-5.jpg"), ORF2.image[5]);
		Orf.click(ORF2.southbild, 380, 15);
		assertEquals("70", ORF2.dimens);
		assertSame(Orf.picture("images/folge1/mass1/object1/11311-5.jpg"), ORF2.image[5]);
	}

	/** J8: the View and Color menus and the keys choose sequence, measure, object and colour. */
	@Test
	public void j8Parameters() {
		o.choose("View", "Sequence", "tangential limit", "Sequence 3 [F3]");
		assertEquals("3", ORF2.folge);
		assertEquals(3, ORF2.folgnr);
		assertSame(Orf.picture("images/folge3/30000-0.gif"), ORF2.image[0]);
		o.choose("View", "Sequence", "radial limit", "Sequence 8 [F8]");
		assertEquals(8, ORF2.folgnr);
		o.key(Event.F10, 0);
		assertEquals(10, ORF2.folgnr);
		o.choose("View", "Measure", "Measure 2");
		// Measure 2 disables Measure 4 in the menu, and key '4' sets object 4 and disables
		// modulus. Winter then yields picture names built from measure 2, object 4 and colour 4.
		assertFalse(o.item("View", "Measure", "Measure 4").isEnabled());
		o.choose("View", "Object", "argument");
		assertEquals(3, ORF2.objex);
		o.key('4', 0);
		assertFalse(o.item("View", "Object", "modulus").isEnabled());
		o.choose("Options", "Color", "Winter");
		assertSame(Orf.picture("images/folge10/mass2/object4/102344-7.jpg"), ORF2.image[7]);
		assertSame(Orf.picture("images/m2o4c4.jpg"), ORF2.massbild);
		assertSame(Orf.picture("icons/cb/c44.gif"), ORF2.colpic);
		assertEquals(2, ORF2.max);
		assertEquals(4, ORF2.objex);
	}

	/** Ready flags and the loading bar: each loaded frame, all of them, and what clears them. */
	@Test
	public void readyFlagsAndLoadingBar() throws Exception {
		OrfBildCenter c = ORF2.centerbild;
		// SOMEBITS leaves the flag false and only ALLBITS marks frame 2 ready; one ready frame
		// leaves boolAnimationReady false.
		c.imageUpdate(ORF2.image[2], ImageObserver.SOMEBITS, 0, 0, 400, 400);
		assertFalse(ORF2.boolImageReady[2]);
		c.imageUpdate(ORF2.image[2], ImageObserver.ALLBITS, 0, 0, 400, 400);
		assertTrue(ORF2.boolImageReady[2]);
		assertFalse(ORF2.boolAnimationReady);
		BufferedImage bar = Orf.paint(c);
		// With only frame 2 ready, the bar is filled at x 115 but not at 125.
		assertEquals(HBLUE.getRGB(), bar.getRGB(115, 8));
		assertNotEquals(HBLUE.getRGB(), bar.getRGB(125, 8));

		for (int i = 0; i < ORF2.totalImage; i++) c.imageUpdate(ORF2.image[i], ImageObserver.ALLBITS, 0, 0, 400, 400);
		assertTrue(ORF2.boolAnimationReady);
		o.choose("Options", "Description", "ColorBar on/off");
		assertTrue("a display option keeps the frames", ORF2.boolAnimationReady);
		o.choose("Options", "Color", "Autumn");
		assertFalse("new pictures must load again", ORF2.boolAnimationReady);
		assertFalse(ORF2.boolImageReady[2]);
	}

	/** J19: the status letters, and the clock once the program has been idle for 5 seconds. */
	@Test
	public void j19StatusStrip() throws Exception {
		o.key(Event.RIGHT, 0);
		BufferedImage letters = Orf.paint(ORF2.southbild);
		assertEquals("FORWARD ", ORF2.stat2a + ORF2.stat2b + ORF2.stat2c + ORF2.stat2d + ORF2.stat2e
				+ ORF2.stat2f + ORF2.stat2g + ORF2.stat2h);
		// timer3 counts idle seconds; the wait allows 2 seconds beyond the 5 it needs.
		Orf.waitFor("5 idle seconds", () -> ORF2.timer3 == 5, 7000);
		BufferedImage clock = Orf.paint(ORF2.southbild);
		boolean differs = false;
		// Any changed pixel in the letters' area, x 7 to 105 and y 6 to 22, counts as the clock
		// having replaced them.
		for (int x = 7; x < 106; x++) for (int y = 6; y < 23; y++) differs |= letters.getRGB(x, y) != clock.getRGB(x, y);
		assertTrue("the clock replaces the letters", differs);
	}
}
