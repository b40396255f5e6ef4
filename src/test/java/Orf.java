/*
 * Runs ORF through its standalone entry and drives it without real input. Menu items are found by
 * label path and fired as ActionEvent or ItemEvent, keys and clicks are posted as AWT 1.0 Events,
 * and windows are looked up among Frame.getFrames. Started gives each test a fresh start and a
 * close. The static helpers wait for conditions, paint components offscreen once their pictures
 * load, compare colours with a tolerance and capture the System.exit status.
 */
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Button;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.MenuBar;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.security.Permission;
import java.util.Arrays;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;

/**
 * Starts ORF as ORF2.main does, in site/ (the tests' working folder), and drives it as a user
 * does: menu items, keys, clicks and window closing, posted as AWT events.
 */
class Orf {
	/**
	 * The window that ORF2.main opened, and the applet inside it.
	 */
	AppletFrame frame;
	ORF2 orf;

	/** Tests that each begin with the standalone start and close it after. */
	abstract static class Started {
		Orf o;

		@Before
		public void open() {
			o = start();
		}

		@After
		public void close() {
			o.close();
		}
	}

	/** The standalone start: ORF2.main, then the window it opened. */
	static Orf start() {
		// What a new JVM starts with: the tests of a class share ORF2's statics.
		ORF2.bildnr = 1;
		ORF2.zaehler1 = 1;
		ORF2.zaehler2 = 0;
		ORF2.hilfe = "";
		ORF2.anionoff = false;
		ORF2.boolAnimationReady = false;
		// Every frame's ready flag starts false, so pictures must report their loading again in
		// each test.
		Arrays.fill(ORF2.boolImageReady, false);
		ORF2.main(new String[0]);
		Orf o = new Orf();
		// shown returns null unless the AppletFrame is showing, so this relies on main having
		// shown it before returning.
		o.frame = shown(AppletFrame.class);
		o.orf = (ORF2) o.frame.applet;
		return o;
	}

	/**
	 * Closes the windows. Their clock threads go on, unstopped: Thread.stop can leave the event
	 * queue broken. A clock steps frames only once PLAY is chosen, so PLAY is tested in a JVM
	 * of its own.
	 */
	void close() {
		for (Frame f : Frame.getFrames()) f.dispose();
	}

	MenuItem item(String... path) {
		MenuBar mb = frame.getMenuBar();
		MenuItem found = null;
		// The top menu is found by label, and a later match of the same label wins. A step that
		// matches nothing leaves found null, and a further step then fails on it.
		for (int i = 0; i < mb.getMenuCount(); i++) if (mb.getMenu(i).getLabel().equals(path[0])) found = mb.getMenu(i);
		for (int p = 1; p < path.length; p++) {
			Menu m = (Menu) found;
			found = null;
			for (int i = 0; i < m.getItemCount(); i++) if (m.getItem(i).getLabel().equals(path[p])) found = m.getItem(i);
		}
		return found;
	}

	/** Chooses a menu item; a checkbox item changes its state first, as its peer does. */
	void choose(String... path) {
		MenuItem it = item(path);
		if (it instanceof CheckboxMenuItem) {
			CheckboxMenuItem c = (CheckboxMenuItem) it;
			// setState alone sends no item event, so the event is dispatched by hand with the new
			// state.
			c.setState(!c.getState());
			c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(),
					c.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
		} else {
			it.dispatchEvent(new ActionEvent(it, ActionEvent.ACTION_PERFORMED, it.getActionCommand()));
		}
	}

	void right(int times) {
		for (int i = 0; i < times; i++) key(Event.RIGHT, 0);
	}

	/** A key on the main picture: an action key (arrows, F1-F10) or a plain character. */
	void key(int key, int modifiers) {
		// Event.HOME to F12 are the AWT 1.0 action keys and go as KEY_ACTION; other codes are
		// characters and go as KEY_PRESS, both at point 10,10.
		boolean action = key >= Event.HOME && key <= Event.F12;
		ORF2.centerbild.postEvent(new Event(ORF2.centerbild, System.currentTimeMillis(),
				action ? Event.KEY_ACTION : Event.KEY_PRESS, 10, 10, key, modifiers));
	}

	static void click(Component c, int x, int y) {
		// postEvent hands the AWT 1.0 event to the component's handleEvent chain at once, on the
		// caller's thread.
		c.postEvent(new Event(c, System.currentTimeMillis(), Event.MOUSE_DOWN, x, y, 0, 0));
	}

	static void move(Component c, int x, int y) {
		c.postEvent(new Event(c, System.currentTimeMillis(), Event.MOUSE_MOVE, x, y, 0, 0));
	}

	static void press(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
	}

	/** Closes a window from its title bar, as the window manager does once it has the focus. */
	static void closeWindow(Frame f) {
		f.toFront();
		long end = System.currentTimeMillis() + 1000;
		while (!f.isFocused() && System.currentTimeMillis() < end) LockSupport.parkNanos(20000000);
		f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
	}

	static Button button(Container c, String label) {
		for (Component k : c.getComponents()) {
			if (k instanceof Button && ((Button) k).getLabel().equals(label)) return (Button) k;
			// Searches depth first, so the first matching label in component order wins.
			Button inner = k instanceof Container ? button((Container) k, label) : null;
			if (inner != null) return inner;
		}
		return null;
	}

	/** The showing window of the given class, the newest where there are several. */
	static <T extends Frame> T shown(Class<T> type) {
		T found = null;
		for (Frame f : Frame.getFrames()) if (type.isInstance(f) && f.isShowing()) found = type.cast(f);
		return found;
	}

	static AppletFrame shownApplet(Class<? extends Applet> type) {
		for (Frame f : Frame.getFrames())
			if (f instanceof AppletFrame && f.isShowing() && type.isInstance(((AppletFrame) f).applet)) return (AppletFrame) f;
		return null;
	}

	static void waitFor(String what, BooleanSupplier done, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
		// Checks once more after the loop, so a condition met right at the deadline still passes.
		assertTrue(what, done.getAsBoolean());
	}

	/** The picture ORF asks for under this path: the toolkit hands out one image per name. */
	static Image picture(String path) {
		return Toolkit.getDefaultToolkit().getImage(path);
	}

	/** Paints the component into an image, once the pictures it draws have loaded. */
	static BufferedImage paint(Component c, Image... pictures) throws InterruptedException {
		MediaTracker t = new MediaTracker(c);
		for (Image p : pictures) t.addImage(p, 0);
		// Returns after at most 5 seconds, even if a picture has not finished loading.
		t.waitForAll(5000);
		BufferedImage shot = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		// Calls paint directly, so the shot is taken on the caller's thread at the component's
		// current size.
		c.paint(shot.getGraphics());
		return shot;
	}

	/** The colour of a blank placeholder, read from its file. */
	static Color colour(String path) throws Exception {
		// Reads only pixel 0,0, so the placeholder is taken to be one colour throughout.
		return new Color(ImageIO.read(new File(path)).getRGB(0, 0));
	}

	static boolean near(Color expected, int rgb) {
		Color c = new Color(rgb);
		// Sums the channel differences and requires less than 12: expected (200,100,50) against
		// (203,96,52) gives 3+4+2=9, which is near.
		return Math.abs(c.getRed() - expected.getRed()) + Math.abs(c.getGreen() - expected.getGreen())
				+ Math.abs(c.getBlue() - expected.getBlue()) < 12;
	}

	/** Runs r where System.exit throws; returns the status it asked for, or -1. */
	static int exitStatus(Runnable r) {
		int[] status = {-1};
		// checkPermission allows everything, so only checkExit steps in; its exception unwinds out
		// of System.exit and is swallowed below.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int s) {
				status[0] = s;
				throw new SecurityException("exit " + s);
			}
		});
		try {
			r.run();
		} catch (SecurityException e) {
		} finally {
			System.setSecurityManager(null);
		}
		return status[0];
	}
}
