/*
 * Shows a FolgenBild in a non-resizable frame sized to its 405 by 186 tiles, and closing the frame
 * disposes it. The knopf field initializer runs before the constructor body, so the canvas already
 * exists when it is added.
 */
import java.applet.Applet;
import java.awt.Event;
import java.awt.Frame;

public class FolgenFenster extends Frame {

    public FolgenFenster(Applet applet) {
        super("ORF Sequence-Panel");
        this.add("Center", knopf);
		knopf.resize(405,186);
        this.pack();
        this.setResizable(false);
    }
	private FolgenBild knopf = new FolgenBild();

	public boolean handleEvent(Event event) {
        if (event.id==Event.WINDOW_DESTROY && event.target==this)
            dispose();
		return super.handleEvent(event);
	}
}
