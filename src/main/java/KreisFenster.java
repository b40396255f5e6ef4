import java.applet.Applet;
import java.awt.Event;
import java.awt.Frame;

// Frame for the picture

public class KreisFenster extends Frame {

    public KreisFenster(Applet applet) {
        super("ORF Unit-Disk");
        // kreis is set by its field initializer, which runs before this body, so it is not null
        // here.
        add("Center", kreis);
        kreis.resize(236, 236);
        pack();
        setResizable(false);
    }

    public KreisBild kreis = new KreisBild();

    // closes the window
    public boolean handleEvent(Event evt) {
        if ((evt.id == Event.WINDOW_DESTROY) && (evt.target == this)) {
            // The canvas starts its repaint thread again when it is next painted.
            if (kreis.clockThread != null) {
                kreis.stop();
            }
            this.dispose();
        }
        return super.handleEvent(evt);
    }
}
