/*
 * Scales ORF2.massbild to 230 by 230 pixels inside a sunken 236-pixel frame. A low-priority thread
 * started by the first paint repaints it once a second until stop clears the thread field, and the
 * next paint then starts a new thread.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;

//zeichnet das MassBild und startet die Theads...

public class MassBild extends Canvas implements Runnable {

    Thread clockThread;
    private Frame frame;

    public void paint(Graphics g) {
        if (clockThread == null) {
            start();
        }

        this.setBackground(Color.lightGray);
        g.setColor(Color.lightGray);

        // Rand
        g.drawRect(0, 0, 236 - 1, 236 - 1);
        g.drawRect(1, 1, 233 - 1, 233 - 1);
        g.draw3DRect(2, 2, 231 - 1, 231 - 1, false);

        g.drawImage((ORF2.massbild), 3, 3, 230, 230, this);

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
     * Painting straight from update leaves out the background clear before each repaint.
     */
    public void update(Graphics g) {
        paint(g);
    }

}
