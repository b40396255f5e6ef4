/*
 * Tests the mail windows opened from the About window's mail lines. send starts a one-connection
 * SMTP peer on loopback port 25 on a pool thread, presses Send! and returns the raw command text
 * it read. The assertions therefore compare the exact dialogue: HELO, MAIL FROM, RCPT TO, DATA
 * with a body ended by a lone dot, and QUIT.
 */
import static org.junit.Assert.assertEquals;

import java.applet.Applet;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

public class MailTest extends Orf.Started {
	@Before
	public void openAbout() {
		o.choose("?", "About...");
	}

	/** Opens a mail window from the About window's mail line at y; returns its applet. */
	static Applet mail(int y, Class<? extends Applet> type) {
		Orf.click(Orf.shown(AboutDialog.class).getComponent(0), 50, y);
		return Orf.shownApplet(type).applet;
	}

	/**
	 * Presses Send! with an SMTP peer on this machine's port 25, which answers each command and
	 * refuses the one that starts with refused ("-" for none); returns what it received.
	 */
	static String send(java.awt.Button send, String refused) throws Exception {
		// The try closes the server socket even when the future times out, so the next send can
		// bind port 25 again.
		try (ServerSocket server = new ServerSocket(25, 1, InetAddress.getLoopbackAddress())) {
			CompletableFuture<String> got = CompletableFuture.supplyAsync(() -> {
				StringBuilder all = new StringBuilder();
				try (Socket s = server.accept(); InputStream in = s.getInputStream()) {
					OutputStream out = s.getOutputStream();
					out.write("220 tests\r\n".getBytes("US-ASCII"));
					// The loop ends when line returns "", which happens once the mailer closes the
					// connection, after QUIT or after a refusal.
					for (String line; !(line = line(in)).isEmpty(); ) {
						all.append(line);
						boolean data = line.equals("DATA\r\n");
						// For example, with refused "RCPT" the line starting "MAIL FROM" still
						// gets 250, the RCPT TO line gets 550, and the received text ends there.
						out.write((line.startsWith(refused) ? "550 refused\r\n" : data ? "354 go on\r\n" : "250 ok\r\n").getBytes("US-ASCII"));
						while (data && !line.isEmpty() && !line.equals(".\r\n")) all.append(line = line(in));
						if (data) out.write("250 taken\r\n".getBytes("US-ASCII"));
					}
					return all.toString();
				} catch (Exception e) {
					return e.toString();
				}
			});
			Orf.press(send);
			return got.get(5, TimeUnit.SECONDS);
		}
	}

	/** One line as sent, with its line end; "" once the peer has closed. */
	static String line(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		// Reads byte by byte and casts each byte to char, so it only suits ASCII text; it stops
		// right after the first LF or at the end of the stream.
		for (int b; line.indexOf("\n") < 0 && (b = in.read()) >= 0; ) line.append((char) b);
		return line.toString();
	}

	static void tab(java.awt.Component from, int modifiers) {
		from.dispatchEvent(new KeyEvent(from, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, KeyEvent.VK_TAB, '\t'));
	}

	/** J18: TAB and Shift+TAB cycle the fields; Send! sends the message over SMTP. */
	@Test
	public void j18Mail() throws Exception {
		KarstenSendMail m = (KarstenSendMail) mail(145, KarstenSendMail.class);
		tab(m.tFrom, 0);
		// After TAB from tFrom, tTo's whole text is selected; Shift+TAB from tTo then does the
		// same for tFrom.
		assertEquals(m.tTo.getText(), m.tTo.getSelectedText());
		tab(m.tTo, InputEvent.SHIFT_DOWN_MASK);
		assertEquals(m.tFrom.getText(), m.tFrom.getSelectedText());

		m.tFrom.setText("anna@here.example");
		m.taContenu.setText("Hello");
		assertEquals("HELO mailer.example\r\nMAIL FROM: anna@here.example\r\nRCPT TO: erika.beispiel@mail.example\r\n"
				+ "DATA\r\nSUBJECT: ORF support\r\n\r\nHello\r\n.\r\nQUIT\r\n", send(m.bProc, "-"));
		assertEquals("E-mail sent, you can write another message", m.lEtat.getText());
	}

	/** From or To empty, a refused command, a header holding a newline, body lines starting with '.', no peer. */
	@Test
	public void mailRules() throws Exception {
		HeikoSendMail m = (HeikoSendMail) mail(195, HeikoSendMail.class);
		m.tFrom.setText("");
		Orf.press(m.bProc);
		assertEquals("Write your e-mail address and the addressee !", m.lEtat.getText());
		m.tFrom.setText("anna@here.example\nRCPT TO: x@y.example");
		m.tTo.setText("");
		m.lEtat.setText("");
		Orf.press(m.bProc);
		assertEquals("Write your e-mail address and the addressee !", m.lEtat.getText());

		m.tTo.setText("max@there.example");
		// The newline in From reaches the peer as a space, so MAIL FROM stays one line; the
		// refused RCPT then ends the session before DATA.
		assertEquals("HELO mailer.example\r\nMAIL FROM: anna@here.example RCPT TO: x@y.example\r\n"
				+ "RCPT TO: max@there.example\r\n", send(m.bProc, "RCPT"));
		assertEquals("Connection problem or connection closed", m.lEtat.getText());

		m.tSubj.setText("one\r\ntwo");
		m.taContenu.setText(".top\nmiddle\n.");
		// The CR LF in the subject becomes two spaces and body LFs become CR LF. Each line
		// starting with '.' gets a second one, so the lone '.' line goes out as '..' before the
		// real terminator.
		assertEquals("HELO mailer.example\r\nMAIL FROM: anna@here.example RCPT TO: x@y.example\r\n"
				+ "RCPT TO: max@there.example\r\nDATA\r\nSUBJECT: one  two\r\n\r\n..top\r\nmiddle\r\n..\r\n.\r\nQUIT\r\n",
				send(m.bProc, "-"));
		assertEquals("E-mail sent, you can write another message", m.lEtat.getText());

		// No peer listens any more, since send's server socket has closed, so this press ends in
		// the connection message.
		Orf.press(m.bProc);
		assertEquals("Connection problem or connection closed", m.lEtat.getText());
	}
}
