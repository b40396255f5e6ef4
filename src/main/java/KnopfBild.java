/*
 * Draws a fixed 200 by 80 pixel panel with a caption and a label whose second line reads "start"
 * or "close" according to the static ORF2.open flag. Paint builds the fonts on first use, then
 * draws everything each time. A mouse press only asks for a repaint and passes the event on, so
 * the label changes only after ORF2.open has changed.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;

public class KnopfBild extends Canvas {

    //Used Fonts
    public boolean fontsSet = false;
    public static Font font0;
    public static Font font1;
    public static Font font2;
    public static Font font3;
    public static Font fontred;

    /**
     * The fonts are static but the flag belongs to each instance, so every new canvas builds them
     * again on its first paint; the Graphics argument is not used.
     */
    public void setFonts(Graphics g) {
        if (fontsSet) {
            return;
        }

        font0 = new Font("Helvetica", Font.PLAIN, 7);
        font1 = new Font("Helvetica", Font.PLAIN, 8);
        font2 = new Font("Helvetica", Font.BOLD, 8);
        font3 = new Font("Helvetica", Font.PLAIN, 6);
        fontred = new Font("Helvetica", Font.BOLD, 12);
        fontsSet = true;

    }

    public void paint(Graphics g) {
        if (!fontsSet) {
            setFonts(g);
        }

        this.setBackground(Color.lightGray);

        g.setColor(new Color(0, 100, 100));
        g.fillRect(90, 7, 100, 2);

        g.drawString("-- click here --", 40, 40);
        if (!(ORF2.open)) {
            g.drawString("to start ORF", 55, 60);
        } else {
            g.drawString("to close ORF", 55, 60);
        }

        g.setColor(new Color(0, 255, 255));

        //simulation of 3D graphics
        g.setColor(Color.black);
        // The black outer frame and the inner bottom and right lines, with the white inner top and
        // left lines drawn later, give the panel a raised edge.
        g.drawLine(0, 0, 199, 0);
        g.drawLine(0, 0, 0, 79);
        g.drawLine(0, 79, 199, 79);
        g.drawLine(199, 0, 199, 79);

        g.drawLine(2, 77, 197, 77);
        g.drawLine(197, 2, 197, 77);

        //ORF. Title
        g.setFont(font2);
        g.drawString("ORF", 6, 12);
        g.setFont(font1);

        g.drawString("v2.0 preview", 30, 12);

        g.setColor(Color.white);

        g.drawLine(2, 2, 197, 2);
        g.drawLine(2, 2, 2, 77);

        g.setColor(Color.green);
        g.setColor(Color.yellow);

    }

    //redefinition of handleEvent, mouseDown EVENT
    public boolean mouseDown(Event event, int x, int y) {
        //invoke repaint method
        repaint();

        return super.mouseDown(event, x, y);
    }

}
