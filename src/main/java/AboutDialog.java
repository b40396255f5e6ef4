/*
 * Shows a frame with an AboutCanvas sized 404 by 220 in the centre and a gray panel with an Ok
 * button below it. Pressing Ok or closing the window disposes the frame.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;

public class AboutDialog  extends Frame
{
    public AboutDialog(Frame parent)
    {
		super("About ORF");
		Component c = new AboutCanvas();
		c.resize(404, 220);
		add("Center", c);
        Panel p = new Panel();
        p.setBackground(new Color(128, 128, 128));
        setFont(new Font("Helvetica", Font.BOLD, 12));
        p.add(new Button("Ok"));
        add("South", p);
    }

    public boolean action(Event e, Object arg) {
        // For a button action, arg is the button label. Any other action returns false, so the
        // event is passed on.
        if (arg.equals("Ok")){
            dispose();
            return true;
        }
        return false;
    }

	public boolean handleEvent(Event evt) {
        // Closing this window only disposes it, as Ok does.
        if (evt.id==Event.WINDOW_DESTROY && evt.target==this){
			dispose();
        }
		return super.handleEvent(evt);
	}
}
