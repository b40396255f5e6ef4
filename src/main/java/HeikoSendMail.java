import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.TextField;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

//writing e-mail
//text direct exported to socket
public class HeikoSendMail extends Applet {

    //components declaration
    Label lEtat, lFrom, lTo, lSubj;
    TextArea taContenu;
    TextField tFrom, tTo, tSubj;
    Button bProc;
    public Component[] compo;

    /**
     * With the null layout set below, every component keeps exactly the bounds given to reshape.
     */
    public HeikoSendMail() {

        //Set all selected Components and their position
        setLayout(null);
        setFont(new Font("Helvetica", Font.PLAIN, 9));
        setBackground(new Color(128, 128, 128));

        lEtat = new Label("Enter your e-mail address and make Send!");
        lEtat.reshape(10, 10, 360, 25);
        add(lEtat);

        lFrom = new Label("From :");
        lFrom.reshape(10, 45, 65, 25);
        add(lFrom);

        tFrom = new TextField("you@your.host.com");
        tFrom.reshape(75, 45, 160, 30);
        add(tFrom);

        lTo = new Label("To :");
        lTo.reshape(235, 45, 40, 25);
        add(lTo);

        tTo = new TextField("max.muster@mail.example");
        tTo.reshape(285, 45, 170, 30);
        add(tTo);

        bProc = new Button("Send!");
        bProc.reshape(385, 10, 70, 30);
        add(bProc);

        lSubj = new Label("Subject :");
        lSubj.reshape(10, 80, 65, 25);
        add(lSubj);

        tSubj = new TextField("ORF SUPPORT");
        tSubj.reshape(75, 80, 380, 30);
        add(tSubj);

        taContenu = new TextArea();
        taContenu.reshape(20, 115, 435, 210);
        add(taContenu);

        taContenu.appendText("To send an e-mail to Max Muster, write your e-mail adress");
        taContenu.appendText("\nand make Send!");
        // 470 x 340 covers the farthest edges: text area 20 + 435 = 455 wide, 115 + 210 = 325
        // tall.
        resize(470, 340);
    }

    //initial method
    public void init() {
        //Initial array for focus-management
        compo = new Component[5];
        // This order is the TAB order. handleEvent walks this array, which stays null until init
        // runs.
        compo[0] = tFrom;
        compo[1] = tTo;
        compo[2] = tSubj;
        compo[3] = taContenu;
        compo[4] = bProc;

        //first TextField gets the focus
        compo[0].requestFocus();

        if (compo[0] instanceof TextComponent) {
            ((TextComponent) compo[0]).selectAll();
        }
    }

    //connect Socket
    public void goCnx() {
        // Runs on the event thread, so the applet waits until the whole exchange or a failure
        // ends. The socket goes to the codebase host, the host an applet may normally connect back
        // to, on SMTP port 25.
        Socket soc = null;
        try {
            //send info
            lEtat.setText("Establishing connection..");

            //get server - port
            soc = new Socket(OrfBrowser.codebase.getHost(), 25);

            //writing socket
            DataOutputStream So = new DataOutputStream(soc.getOutputStream());

            //reading socket
            DataInputStream Si = new DataInputStream(soc.getInputStream());

            lEtat.setText("Connexion OK, sending data");

            //Send information from textfields in the mail header
            reply(Si, '2');
            // Each command is sent only after the reply to the one before, and a reply that does
            // not begin with the expected digit ends the exchange as a connection problem. Header
            // fields pass through singleLine so a newline typed in them cannot start a separate
            // command. writeBytes keeps only the low eight bits of each char.
            command(So, Si, "HELO mailer.example", '2');
            command(So, Si, "MAIL FROM: " + singleLine(tFrom.getText()), '2');
            command(So, Si, "RCPT TO: " + singleLine(tTo.getText()), '2');
            command(So, Si, "DATA", '3');
            // A blank line ends the header. Body lines starting with '.' are doubled so none can
            // end DATA early, and every line ends in CR LF; the lone '.' line then ends the
            // message.
            String body = dotStuff(taContenu.getText()).replace("\r\n", "\n").replace("\n", "\r\n");
            command(So, Si, "SUBJECT: " + singleLine(tSubj.getText()) + "\r\n\r\n" + body + "\r\n.", '2');
            command(So, Si, "QUIT", '2');

            //Close socket!
            soc.close();

            //E-Mail successfully sent, Button will be enabled again
            lEtat.setText("E-mail sent, you can write another message");
            // The button was disabled before this call; both outcomes enable it again.
            bProc.enable();

        } catch (IOException e) {
            if (soc != null) {
                try {
                    soc.close();
                } catch (IOException ee) {
                }
            }
            lEtat.setText("Connection problem or connection closed");
            bProc.enable(); //Button comes back
        }
    }

    //sends one command line and reads the server's reply to it (KarstenSendMail uses it too)
    static void command(DataOutputStream out, DataInputStream in, String line, char expected) throws IOException {
        out.writeBytes(line + "\r\n");
        reply(in, expected);
    }

    //reads a reply, the last of its lines being the one without '-' after the code
    static void reply(DataInputStream in, char expected) throws IOException {
        String line;
        do {
            line = in.readLine();
        } while (line != null && line.length() > 3 && line.charAt(3) == '-');
        if (line == null || line.length() == 0 || line.charAt(0) != expected) {
            throw new IOException("SMTP reply: " + line);
        }
    }

    //header values have to stay on one line
    private static String singleLine(String s) {
        // Example: "a\r\nb" becomes "a  b", with two spaces.
        return s.replace('\r', ' ').replace('\n', ' ');
    }

    //body lines starting with '.' get a second '.' (SMTP transparency)
    private static String dotStuff(String body) {
        StringBuffer out = new StringBuffer();
        // True at the start, so a '.' as the very first char is doubled too. Example: ".a\n.b"
        // becomes "..a\n..b".
        boolean lineStart = true;
        for (int i = 0; i < body.length(); i++) {
            char c = body.charAt(i);
            if (lineStart && c == '.') {
                out.append('.');
            }
            out.append(c);
            // Either CR or LF starts a new line.
            lineStart = (c == '\n' || c == '\r');
        }
        return out.toString();
    }

    // Important method, redefines TAB-Key behavior
    public boolean handleEvent(Event e) {

        // Shift moves backward by adding length - 1 before the modulo: from index 0, 0 + 4 = 4 is
        // the Send button; forward from 4, 5 % 5 = 0.
        if (e.id == Event.KEY_PRESS && e.key == Event.TAB)
        {
            for (int i = 0; i < compo.length; i++) {
                if (e.target == compo[i]) {
                    int index = i + (e.shiftDown() ? compo.length - 1 : 1);

                    index = index % compo.length;
                    compo[index].requestFocus();
                    if (compo[index] instanceof TextComponent) {
                        ((TextComponent) compo[index]).selectAll();
                    }
                    return true;
                }
            }
            // A TAB from a component not in the array gets the default handling.
            return false; //not found
        } else if (e.target == bProc && ((e.arg == bProc.getLabel()) || (e.id == Event.KEY_RELEASE && e.key == Event.ENTER))) {
            // Sending needs non-empty From and To fields; subject and body may be empty.
            if ((tTo.getText().length() != 0) && (tFrom.getText().length() != 0)) {
                // Disabled first so another click cannot start a second send while goCnx runs.
                bProc.disable();
                goCnx(); //connexion applet <--> mailhost
                return true;
            } else {
                lEtat.setText("Write your e-mail address and the addressee !");
                return true;
            }
        }
        return false;
    }

    public void stop() {
    }
}
