/*
 * Opens a panel of measure buttons. Picking one sets ORF2.mass to its digit as a string and
 * ORF2.max to the same number, refreshes ORF2's images, repaints ORF2.centerbild and plays a click
 * sound read from a local file.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridLayout;
import java.io.FileInputStream;

import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

public class MassSelect extends Frame {

    public Button eins,
            zwei,
            drei,
            vier;

    public MassSelect(Applet applet) {
        super("ORF Measure-Panel");
        this.setBackground(Color.lightGray);
        // One row and one column still holds all four buttons: with a nonzero row count,
        // GridLayout adds columns to fit the components, so the buttons sit side by side.
        this.setLayout(new GridLayout(1, 1, 1, 1));
        add(eins = new Button("measure 1"));
        add(zwei = new Button("measure 2"));
        add(drei = new Button("measure 3"));
        add(vier = new Button("measure 4"));

        // The fourth measure starts disabled, so only measures 1 to 3 can be picked here.
        vier.disable();
        pack();
    }

    public boolean action(Event evt, Object arg) {

        //pick measure
        if (arg.equals("measure 1")) {
            ORF2.mass = "1";
            ORF2.max = 1;
        }
        if (arg.equals("measure 2")) {
            ORF2.mass = "2";
            ORF2.max = 2;
        }
        if (arg.equals("measure 3")) {
            ORF2.mass = "3";
            ORF2.max = 3;
        }
        if (arg.equals("measure 4")) {
            ORF2.mass = "4";
            ORF2.max = 4;
        }
        ORF2.ImagesUpdate();
        ORF2.centerbild.repaint();

        //sound-effect
        try {
            // Any failure in playing the sound, such as a missing file, is ignored; the measure
            // has already been set by then.
            FileInputStream geraus = new FileInputStream("audio/click1.au");
            AudioStream gs = new AudioStream(geraus);
            AudioPlayer.player.start(gs);
        } catch (Exception e) {
        }

        return false;
    }

    // closes the window
    public boolean handleEvent(Event evt) {
        if ((evt.id == Event.WINDOW_DESTROY) && (evt.target == this)) {
            this.dispose();
        }
        return super.handleEvent(evt);
    }
}
