/*
 * Drives the windows behind the ? menu. The help canvas turns pages on clicks and on the index
 * button, and its language follows the choice. The About window's heading moves, Ok closes it, and
 * its book and mail lines open a Save dialog or a mail window. The h and a keys put the main
 * picture into help or about mode.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.FileDialog;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ItemEvent;

import org.junit.Test;

public class HelpAboutTest extends Orf.Started {
	/** The key puts the main area in help or about mode, which shows icons/{mode}.gif. */
	void keyShows(char key, String mode, Image picture) throws Exception {
		o.key(key, 0);
		assertEquals(mode, ORF2.hilfe);
		// Compares one pixel of the painted main area with the placeholder's colour, after the
		// picture has loaded.
		assertEquals(Orf.colour("icons/" + mode + ".gif").getRGB(), Orf.paint(ORF2.centerbild, picture).getRGB(200, 200));
	}

	/** J15: the manual opens on its index; a label leads to its page, index back; language; close. */
	@Test
	public void j15Help() throws Exception {
		o.choose("?", "Help...");
		ORFhelp help = Orf.shown(ORFhelp.class);
		assertNotNull(help);
		ORFhelpCanvas c = help.c1;
		assertEquals(0, c.page);
		Orf.click(c, 300, 95);
		assertEquals(1, c.page);
		Orf.press(Orf.button(help, "index"));
		assertEquals(0, c.page);
		help.choice.select("deutsch");
		// Choice.select fires no item event, so the test dispatches one itself, as a user's pick
		// would.
		help.choice.dispatchEvent(new ItemEvent(help.choice, ItemEvent.ITEM_STATE_CHANGED, "deutsch", ItemEvent.SELECTED));
		assertEquals("deutsch", c.sprache);
		Orf.press(Orf.button(help, "close"));
		assertFalse(help.isShowing());

		keyShows('h', "help", ORF2.help);
	}

	/** The index page's labels and the pages they lead to; other clicks change nothing. */
	@Test
	public void helpPages() {
		ORFhelpCanvas c = new ORFhelp(o.frame).c1;
		// Each pair is a y on the index page, clicked at x 300, and the page that click must give:
		// y 125 and 240 both lead to page 2, and 285 to 370 all lead to page 4.
		int[][] labelPage = {{95, 1}, {125, 2}, {170, 3}, {240, 2}, {285, 4}, {320, 4}, {370, 4}};
		for (int[] lp : labelPage) {
			c.page = 0;
			Orf.click(c, 300, lp[0]);
			assertEquals("label at y " + lp[0], lp[1], c.page);
		}
		// The loop leaves the canvas on page 4, where the same click leaves the page as it is.
		Orf.click(c, 300, 95);
		assertEquals("only the index page leads on", 4, c.page);
		c.page = 0;
		// At x 200 the same y 95 changes nothing, so a label is hit only within a horizontal range
		// too.
		Orf.click(c, 200, 95);
		assertEquals(0, c.page);
	}

	/** J16: the About window animates its heading and Ok closes it; the a key shows the picture. */
	@Test
	public void j16About() throws Exception {
		o.choose("?", "About...");
		AboutDialog about = Orf.shown(AboutDialog.class);
		AboutCanvas c = (AboutCanvas) about.getComponent(0);
		int pos = c.pos;
		Orf.waitFor("the heading moves", () -> c.pos != pos, 3000);
		Orf.press(Orf.button(about, "Ok"));
		assertFalse(about.isShowing());

		keyShows('a', "about", ORF2.about);
	}

	/** J17: the book line opens a Save dialog for ./papers/book.ps.gz; the mail lines open mail. */
	@Test
	public void j17AboutLinks() throws Exception {
		o.choose("?", "About...");
		AboutCanvas c = (AboutCanvas) Orf.shown(AboutDialog.class).getComponent(0);
		// The click opens a modal Save dialog that blocks the thread making it, so the click runs
		// off the test thread while the test polls for the dialog.
		Thread modal = new Thread(() -> Orf.click(c, 50, 110));
		modal.start();
		FileDialog[] save = {null};
		Orf.waitFor("the Save dialog", () -> {
			for (Window w : Window.getWindows()) if (w instanceof FileDialog && w.isShowing()) save[0] = (FileDialog) w;
			return save[0] != null;
		}, 5000);
		assertEquals(FileDialog.SAVE, save[0].getMode());
		assertEquals("book.ps.gz", save[0].getFile());
		assertTrue(save[0].getDirectory(), save[0].getDirectory().endsWith("papers"));
		save[0].dispose();
		modal.join(5000);

		Orf.click(c, 50, 145);
		AppletFrame karsten = Orf.shownApplet(KarstenSendMail.class);
		// The window shows before it is resized, and the X server may report the first size later.
		Orf.waitFor("the 480 wide mail window", () -> karsten.getWidth() == 480, 2000);
		Orf.click(c, 50, 195);
		assertNotNull(Orf.shownApplet(HeikoSendMail.class));
	}
}
