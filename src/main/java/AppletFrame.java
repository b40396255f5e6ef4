import java.applet.Applet;
import java.awt.Event;
import java.awt.Frame;

/**
 * Runs an applet in a window of its own: the applet is added first, so that its init() finds
 * this Frame among its parents, then init() and start() run and the window shows.
 */
public class AppletFrame extends Frame {
	Applet applet;

	public AppletFrame(Applet applet) {
		super(applet.getClass().getName());
		this.applet = applet;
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
		return super.handleEvent(evt);
	}
}
