/*
 * Checks the browser start. An OrfBrowser applet gets a stub whose document and code base are both
 * the working folder, and it is placed in a host frame. Its start button must then open the ORF2
 * window with its menu and netscape flag, and the pictures must be asked for relative to that
 * base.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;

import org.junit.Test;

public class BrowserStartTest {

	/** J1: the page's button opens the ORF window, its pictures asked for at the codebase. */
	@Test
	public void j1BrowserStart() throws Exception {
		// new File("") resolves to the working folder, so its URL is the base that the stub
		// reports for both document and code base.
		URL site = new File("").getAbsoluteFile().toURI().toURL();
		OrfBrowser page = new OrfBrowser();
		page.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return site; }
			public URL getCodeBase() { return site; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		Frame host = new Frame("host");
		host.add(page);
		page.init();
		host.pack();
		host.show();

		Orf.press(Orf.button(page, "start ORF v2.41"));

		AppletFrame window = Orf.shownApplet(ORF2.class);
		assertNotNull("the ORF window is open", window);
		assertEquals(414, window.getWidth());
		assertEquals("Options", window.getMenuBar().getMenu(0).getLabel());
		assertTrue(ORF2.netscape);
		Toolkit tk = Toolkit.getDefaultToolkit();
		// Toolkit.getImage hands back one cached image per URL, so assertSame proves that ORF2
		// asked for exactly this URL under the codebase.
		assertSame(tk.getImage(new URL(site, "images/folge1/mass1/object1/11311-5.jpg")), ORF2.image[5]);
		assertTrue(Orf.near(Orf.colour("blank/frame.jpg"), Orf.paint(ORF2.centerbild, ORF2.image[1]).getRGB(300, 200)));
	}
}
