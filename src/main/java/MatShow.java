import java.awt.Button;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

//erzeugt ein Fenster und stellt die m-files im TextArea dar...

public class MatShow extends Frame {

    InputStream fis;
    TextArea mArea;
    Panel unten; //fuer Knoepfe
    Button eins, zwei, drei, vier, funf, sech, sieb, acht, neun, zehn, elf, zwol, drze;
    String filename;
    int file = 1;
    int k;

    public MatShow(Frame frame) {
        super("ORF m-files");
        this.resize(400, 500);
        eins = new Button("ORF.m");
        zwei = new Button("all.m");
        drei = new Button("lambdas.m");
        vier = new Button("epsilon.m");
        funf = new Button("rekurs.m");
        sech = new Button("Bl.m");
        sieb = new Button("Gram.m");
        acht = new Button("Omega.m");
        neun = new Button("drinom.m");
        zehn = new Button("showOm.m");
        elf = new Button("test.m");
        zwol = new Button("zeich.m");
        drze = new Button("a.m");
        unten = new Panel();
        filename = new String("alles.m");

        mArea = new TextArea(12, 55);
        mArea.setEditable(false);
        // An input context would listen to this window once the text area has the focus, and
        // handleEvent would then no longer see WINDOW_DESTROY.
        mArea.enableInputMethods(false);

        this.add("Center", mArea);
        // 13 rows in one column: one button per row.
        unten.setLayout(new GridLayout(13, 1, 1, 1));

        unten.add(eins);
        unten.add(zwei);
        unten.add(drei);
        unten.add(vier);
        unten.add(funf);
        unten.add(sech);
        unten.add(sieb);
        unten.add(acht);
        unten.add(neun);
        unten.add(zehn);
        unten.add(elf);
        unten.add(zwol);
        unten.add(drze);

        this.add("West", unten);
        mArea.setText("\n" + "" + "\n" + "" + "\n" + "" + "\n" + "" + "\n" + "               Please push the buttons!");
    }

    public boolean action(Event e, Object o) {

        mArea.setText("");

        // The file opened is the name set here, not the button label. A target matching no button
        // keeps the previous file.
        if (e.target == eins) {
            filename = "orf.m";
        }
        if (e.target == zwei) {
            filename = "all.m";
        }
        if (e.target == drei) {
            filename = "lambdas.m";
        }
        if (e.target == vier) {
            filename = "epsilons.m";
        }
        if (e.target == funf) {
            filename = "rekurs.m";
        }
        if (e.target == sech) {
            filename = "bl.m";
        }
        if (e.target == sieb) {
            filename = "gram.m";
        }
        if (e.target == acht) {
            filename = "omega.m";
        }
        if (e.target == neun) {
            filename = "drinom.m";
        }
        if (e.target == zehn) {
            filename = "showom.m";
        }
        if (e.target == elf) {
            filename = "test.m";
        }
        if (e.target == zwol) {
            filename = "zeich.m";
        }
        if (e.target == drze) {
            filename = "a.m";
        }

        String s = " ";

        // Lines are numbered from 1. Each getLine call reopens the file and reads from its start,
        // so showing n lines reads the file n times.
        k = 0;
        //show line by line, ends when getLine returns null at end of file
        try {
            // An empty line comes back as "\n", length 1, so it does not stop the loop.
            do {
                k = k + 1;
                s = getLine(k);
                mArea.appendText(s);
            } while ((s.length()) > 0);
        } catch (Exception ev) {
        }

        return true;
    }

    public String getLine(int linenum) {
        int b, i = 0;
        StringBuffer ret = new StringBuffer();

        try {
            //read file from directory according to interface class
            if (!ORF2.netscape) {
                // Run locally, the file comes from the matlab directory under the working
                // directory; in a browser it comes from the codebase URL.
                fis = new FileInputStream("matlab/" + filename);
            } else {
                fis = (new URL(OrfBrowser.codebasestring + "matlab/" + filename)).openStream();
            }

            //reading stops at '#' or once the wanted line is complete
            do {
                b = fis.read();
                // i counts the line ends seen. Once i reaches linenum, the wanted line is complete
                // and the byte just read is dropped. The first '#' in the file ends the text: the
                // line holding it ends there, and a line after it is past the end.
                if ((b == '#') && (i < linenum - 1)) {
                    return null;
                }
                if ((b == '#') || (i == linenum)) {
                    return (ret.toString() + "\n");
                }
                if (b == 10) {
                    // Text of earlier lines is thrown away; the LF that ends the wanted line keeps
                    // it.
                    if ((++i) < linenum) {
                        ret = new StringBuffer();
                    }
                } else if (b == 13) {
                    // A CR followed by LF ends a line as a lone LF does; a lone CR is kept
                    // together with the byte after it.
                    b = fis.read();
                    if (b == 10) {
                        if ((++i) < linenum) {
                            ret = new StringBuffer();
                        }
                    } else {
                        ret.append((char) 13);
                        ret.append((char) b);
                    }
                } else {
                    ret.append((char) b);
                }
            } while (b != -1);
        } catch (IOException e) {
        } finally {
            // Each call opens the file anew, so each closes it.
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
            }
        }
        // Returns null when the file ends before the wanted line is complete, or on any I/O error.
        return null;
    }

    // closes the window
    public boolean handleEvent(Event evt) {
        // Unlike the other frames, this closes on WINDOW_DESTROY without checking the target.
        if (evt.id == Event.WINDOW_DESTROY) {
            dispose();
        }
        return super.handleEvent(evt);
    }
}
