import static org.junit.Assert.assertEquals;

import java.applet.Applet;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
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

	/** Presses Send! with an SMTP peer on this machine's port 25; returns what it received. */
	static String send(java.awt.Button send) throws Exception {
		try (ServerSocket server = new ServerSocket(25, 1, InetAddress.getLoopbackAddress())) {
			CompletableFuture<String> got = CompletableFuture.supplyAsync(() -> {
				try (Socket s = server.accept(); InputStream in = s.getInputStream()) {
					s.getOutputStream().write("220 tests\r\n".getBytes("US-ASCII"));
					ByteArrayOutputStream all = new ByteArrayOutputStream();
					in.transferTo(all);
					return all.toString("US-ASCII");
				} catch (Exception e) {
					return e.toString();
				}
			});
			Orf.press(send);
			return got.get(5, TimeUnit.SECONDS);
		}
	}

	static void tab(java.awt.Component from, int modifiers) {
		from.dispatchEvent(new KeyEvent(from, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers, KeyEvent.VK_TAB, '\t'));
	}

	/** J18: TAB and Shift+TAB cycle the fields; Send! sends the message over SMTP. */
	@Test
	public void j18Mail() throws Exception {
		KarstenSendMail m = (KarstenSendMail) mail(145, KarstenSendMail.class);
		tab(m.tFrom, 0);
		assertEquals(m.tTo.getText(), m.tTo.getSelectedText());
		tab(m.tTo, InputEvent.SHIFT_DOWN_MASK);
		assertEquals(m.tFrom.getText(), m.tFrom.getSelectedText());

		m.tFrom.setText("anna@here.example");
		m.taContenu.setText("Hello");
		assertEquals("HELO mailer.example\nMAIL FROM: anna@here.example\nRCPT TO: erika.beispiel@mail.example\n"
				+ "DATA\nSUBJECT: ORF support\nHello\n.\nQUIT\n", send(m.bProc));
		assertEquals("E-mail sent, you can write another message", m.lEtat.getText());
	}

	/** From or To empty, a header holding a newline, body lines starting with '.', no peer. */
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
		m.tSubj.setText("one\r\ntwo");
		m.taContenu.setText(".top\nmiddle\n.");
		assertEquals("HELO mailer.example\nMAIL FROM: anna@here.example RCPT TO: x@y.example\n"
				+ "RCPT TO: max@there.example\nDATA\nSUBJECT: one  two\n..top\nmiddle\n..\n.\nQUIT\n", send(m.bProc));

		Orf.press(m.bProc);
		assertEquals("Connection problem or connection closed", m.lEtat.getText());
	}
}
