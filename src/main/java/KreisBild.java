/*
 * Draws the first image of ORF2.image in a 236-pixel square with a sunken border, and repaints it
 * once a second from a low-priority thread, so a changed image shows up without user action. The
 * first paint starts that thread; stop ends it and clears the field so that the next paint starts
 * a new one.
 */
import java.applet.Applet;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

// Canvas for the picture

public class KreisBild extends Canvas implements Runnable {

    Thread clockThread;
    private Frame frame;
    public Applet applet;

    public void paint(Graphics g) {
        if (clockThread == null) {
            start();
        }

        this.setBackground(Color.lightGray);
        g.setColor(Color.lightGray);

        //picture at place
        g.drawImage((ORF2.image[0]), 3, 3, this);

        // Border
        g.drawRect(0, 0, 236 - 1, 236 - 1);
        g.drawRect(1, 1, 233 - 1, 233 - 1);
        g.draw3DRect(2, 2, 231 - 1, 231 - 1, false);

    }

    public void start() {
        clockThread = new Thread(this, "Clock");
        clockThread.setPriority(Thread.MIN_PRIORITY);
        clockThread.start();
    }

    public void stop() {

        clockThread.stop();
        clockThread = null;
    }

    public void run() {
        while (clockThread != null) {
            repaint();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Painting straight from update skips the background clear before each repaint.
     */
    public void update(Graphics g) {
        paint(g);
    }

}
