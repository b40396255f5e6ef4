import java.applet.Applet;
import java.awt.Event;
import java.awt.Frame;

public class MassFenster extends Frame {

    public MassFenster(Applet applet) {
        super("ORF Measure (assoz.Caratheodory func.)");
        // mass is set by its field initializer, which runs before this body, so it is not null
        // here.
        add("Center", mass);
        mass.resize(236, 236);
        pack();
        setResizable(false);
    }

    public MassBild mass = new MassBild();

    // closes the window
    public boolean handleEvent(Event evt) {
        if ((evt.id == Event.WINDOW_DESTROY) && (evt.target == this)) {
            // The canvas starts its repaint thread again when it is next painted.
            if (mass.clockThread != null) {
                mass.stop();
            }
            this.dispose();
        }
        return super.handleEvent(evt);
    }
}
