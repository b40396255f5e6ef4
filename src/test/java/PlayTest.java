/*
 * Times PLAY and REVERSE with every frame preloaded. PLAY is refused before the frames load; then
 * preloading is turned on and the interval set to 0,2 s. Playback from frame 16 to 30 is timed,
 * and reverse then runs back to frame 1. Between phases, idle waits until the animation thread is
 * gone and the clock thread sleeps.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Event;
import java.awt.EventQueue;

import org.junit.Test;

/** PLAY in a JVM of its own: no other test's clock thread is left to step the frames. */
public class PlayTest extends Orf.Started {
	/** J5: with every frame preloaded, PLAY and Shift+Left animate at the interval to 30 and 1. */
	@Test
	public void j5PlayReverse() throws Exception {
		Orf.click(ORF2.southbild, 270, 15);
		assertEquals("nothing plays before the frames are loaded", "STOP", ORF2.stat2);

		o.choose("Options", "Preferences", "preloading (for animation)");
		Orf.waitFor("all frames loaded", PlayTest::loaded, 10000);
		// Once every frame is in, the loading bar is blue out to x 390.
		assertEquals(MainPictureTest.HBLUE.getRGB(), Orf.paint(ORF2.centerbild).getRGB(390, 8));
		// On the event thread, as a user's choice: no paint then marks frames that it unmarks.
		EventQueue.invokeAndWait(() -> o.choose("Options", "Preferences", "interval in seconds", "0,2"));
		Orf.waitFor("loaded again", PlayTest::loaded, 5000);
		// Frame 1 plus 15 steps is frame 16, so PLAY has 14 steps left to frame 30.
		o.right(15);
		idle();

		long begin = System.currentTimeMillis();
		Orf.click(ORF2.southbild, 270, 15);
		assertEquals("PLAY", ORF2.stat2);
		// Shift+Right while playing goes on playing, one step an interval.
		Orf.waitFor("playing", () -> ORF2.bildnr > 16, 2000);
		o.key(Event.RIGHT, Event.SHIFT_MASK);
		Orf.waitFor("frame 30", () -> ORF2.bildnr == 30 && ORF2.stat2 == "STOP", 6000);
		long took = System.currentTimeMillis() - begin;
		// 14 steps of 200 ms make 2800 ms; the range allows for scheduling slack either way.
		assertTrue("14 steps of 0,2 s took " + took + " ms", took >= 2500 && took < 4500);
		idle();

		// 27 LEFT keys bring frame 30 down to 3, so REVERSE has 2 steps to reach frame 1.
		for (int i = 0; i < 27; i++) o.key(Event.LEFT, 0);
		o.key(Event.LEFT, Event.SHIFT_MASK);
		assertEquals("REVERSE", ORF2.stat2);
		Orf.waitFor("frame 1", () -> ORF2.bildnr == 1 && ORF2.stat2 == "STOP", 3000);
	}

	/** Every frame's flag, too: imageUpdate sets boolAnimationReady true for a moment first. */
	static boolean loaded() {
		for (boolean ready : ORF2.boolImageReady) if (!ready) return false;
		return ORF2.boolAnimationReady;
	}

	/**
	 * Waits, as a user's next key or click does, until the animation has ended and the clock
	 * sleeps: PLAY, REVERSE and keys stop those threads with Thread.stop, and one stopped in the
	 * middle of a repaint() can leave AWT's event queue broken.
	 */
	void idle() throws InterruptedException {
		Orf.waitFor("animation ended, clock asleep", () -> {
			Thread clock = o.orf.clockThread;
			return o.orf.threadAnimation == null && clock != null && clock.getState() == Thread.State.TIMED_WAITING;
		}, 3000);
	}
}
