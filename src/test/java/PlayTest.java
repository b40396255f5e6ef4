import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Event;

import org.junit.Test;

/** PLAY in a JVM of its own: no other test's clock thread is left to step the frames. */
public class PlayTest extends Orf.Started {
	/** J5: with every frame preloaded, PLAY and Shift+Left animate at the interval to 30 and 1. */
	@Test
	public void j5PlayReverse() throws Exception {
		Orf.click(ORF2.southbild, 270, 15);
		assertEquals("nothing plays before the frames are loaded", "STOP", ORF2.stat2);

		o.choose("Options", "Preferences", "preloading (for animation)");
		Orf.waitFor("all frames loaded", () -> ORF2.boolAnimationReady, 10000);
		assertEquals(MainPictureTest.HBLUE.getRGB(), Orf.paint(ORF2.centerbild).getRGB(390, 8));
		o.choose("Options", "Preferences", "interval in seconds", "0,2");
		Orf.waitFor("loaded again", () -> ORF2.boolAnimationReady, 5000);
		o.right(15);

		long begin = System.currentTimeMillis();
		Orf.click(ORF2.southbild, 270, 15);
		assertEquals("PLAY", ORF2.stat2);
		Orf.waitFor("frame 30", () -> ORF2.bildnr == 30 && ORF2.stat2 == "STOP", 6000);
		long took = System.currentTimeMillis() - begin;
		assertTrue("14 steps of 0,2 s took " + took + " ms", took >= 2500 && took < 4500);

		for (int i = 0; i < 27; i++) o.key(Event.LEFT, 0);
		o.key(Event.LEFT, Event.SHIFT_MASK);
		assertEquals("REVERSE", ORF2.stat2);
		Orf.waitFor("frame 1", () -> ORF2.bildnr == 1 && ORF2.stat2 == "STOP", 3000);
	}
}
