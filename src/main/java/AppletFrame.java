/*
 * Hosts an applet in a top-level AWT window of its own and passes window closing on to it. The
 * constructor adds the applet, runs its init and start, then shows the frame. handleEvent disposes
 * the frame on WINDOW_DESTROY before the applet sees that event.
 */
import java.applet.Applet;
import java.awt.Event;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.im.InputContext;
import java.util.Collections;

/**
 * Runs an applet in a window of its own: the applet is added first, so that its init() finds
 * this Frame among its parents, then init() and start() run and the window shows.
 */
public class AppletFrame extends Frame {
	Applet applet;

	public AppletFrame(Applet applet) {
		super(applet.getClass().getName());
		this.applet = applet;
		// TAB and Shift+TAB reach the applet's handleEvent, as in AWT 1.0, rather than moving
		// the focus themselves.
		setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.emptySet());
		setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.emptySet());
		// Frame's default BorderLayout makes the applet fill the whole window.
		add("Center", applet);
		applet.init();
		applet.start();
		show();
	}

	/**
	 * Closing disposes this window first, then hands the event to the applet, whose own
	 * handleEvent may close further windows or end the program.
	 */
	public boolean handleEvent(Event evt) {
		if (evt.id == Event.WINDOW_DESTROY) {
			dispose();
			return applet.handleEvent(evt);
		}
		// Every other event takes the Frame's own handling.
		return super.handleEvent(evt);
	}

	/**
	 * No input context: one would listen to this window once a text field has the focus, and
	 * handleEvent would then no longer see WINDOW_DESTROY.
	 */
	public InputContext getInputContext() {
		return null;
	}
}
