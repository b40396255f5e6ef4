/*
 * Tests the standalone start, the ways of closing, and sound playback; each test calls Orf.start
 * itself and closes in @After. Exit and closing the ORF window must call System.exit with 0, while
 * the panel, help, About and mail windows close without it. exitStatus catches the call, so the
 * JVM keeps running.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class StartAndCloseTest {
	Orf o;

	@After
	public void close() {
		o.close();
	}

	/** J2: ORF2.main opens the window from the working folder's files, with Options > Exit. */
	@Test
	public void j2StandaloneStart() throws Exception {
		o = Orf.start();
		assertTrue(o.frame.isShowing());
		assertFalse(ORF2.netscape);
		assertNotNull(o.item("Options", "Exit"));
		assertSame(Orf.picture("icons/cb/c11.gif"), ORF2.colpic);
		assertTrue(Orf.near(Orf.colour("blank/frame.jpg"), Orf.paint(ORF2.centerbild, ORF2.image[1]).getRGB(300, 200)));
		assertEquals("file", OrfBrowser.codebase.getProtocol());
		assertEquals("", OrfBrowser.codebase.getHost());
	}

	/** J20: Exit and the ORF window's close end the program; the other windows close alone. */
	@Test
	public void j20Closing() throws Exception {
		o = Orf.start();
		// Exit's System.exit(0) is caught, so the ORF window stays up for the rest of the test.
		assertEquals(0, Orf.exitStatus(() -> o.choose("Options", "Exit")));

		o.choose("Options", "Panels", "SequencePanel on");
		o.choose("Options", "Show", "m-files");
		o.choose("?", "Help...");
		o.choose("?", "About...");
		AboutDialog about = Orf.shown(AboutDialog.class);
		Orf.click(about.getComponent(0), 50, 145);
		Frame[] alone = {o.orf.ab, o.orf.ms, Orf.shown(ORFhelp.class), about, Orf.shownApplet(KarstenSendMail.class)};
		for (Frame f : alone) {
			assertTrue(f.isShowing());
			// -1 means that no exit was asked for while that window closed.
			assertEquals(-1, Orf.exitStatus(() -> Orf.closeWindow(f)));
			assertFalse(f.getTitle(), f.isShowing());
		}
		assertTrue(o.frame.isShowing());

		assertEquals(0, Orf.exitStatus(() -> Orf.closeWindow(o.frame)));
		assertFalse(o.frame.isDisplayable());
		// Closing the ORF window makes every panel window undisplayable, including the ones never
		// shown in this test.
		for (Frame f : Arrays.asList(o.orf.ab, o.orf.bc, o.orf.me, o.orf.de, o.orf.ma, o.orf.ms)) {
			assertFalse(f.getTitle(), f.isDisplayable());
		}
	}

	/** J21: the welcome, click and help sounds are read from audio/ and played. */
	@Test
	public void j21Sounds() throws Exception {
		SoundDevice.played.clear();
		o = Orf.start();
		// After the welcome at start, the Color choice and opening help add the other three sounds
		// that the list expects.
		o.choose("Options", "Color", "Summer");
		o.choose("?", "Help...");
		// The silent placeholders differ in length: welcome 4000 frames, click 400, help 2400.
		assertEquals(Arrays.asList(4000L, 400L, 2400L, 400L), SoundDevice.played);
	}
}
