/*
 * Opens each of ORF's side windows from the Options menu and checks how each one works on the
 * shared ORF2 state. The sequence tiles and the object and measure panels change folgnr, objex and
 * max, and so the picture names asked for. The unit disk and Caratheodory windows paint the
 * current pictures. MatShow shows the Matlab files from matlab/ and splits them into lines.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class WindowsTest extends Orf.Started {
	/** J9: nine formula tiles; the hovered one is outlined red, a click selects its sequence. */
	@Test
	public void j9SequencePanel() throws Exception {
		o.choose("Options", "Panels", "SequencePanel on");
		assertTrue(o.orf.ab.isShowing());
		FolgenBild tiles = (FolgenBild) o.orf.ab.getComponent(0);
		Orf.move(tiles, 300, 50);
		// Passing all of fgif makes paint wait for the tiles' pictures; point 300,37 lies on the
		// outline of the hovered tile.
		assertEquals(Color.red.getRGB(), Orf.paint(tiles, ORF2.fgif).getRGB(300, 37));
		Orf.click(tiles, 300, 50);
		// The tile under 300,50 selects sequence 4.
		assertEquals(4, ORF2.folgnr);
		assertSame(Orf.picture("images/folge4/mass1/object1/41311-5.jpg"), ORF2.image[5]);
	}

	/** J10: the object panel's buttons choose the object. */
	@Test
	public void j10ObjectPanel() {
		o.choose("Options", "Panels", "ObjectPanel on");
		assertTrue(o.orf.bc.isShowing());
		Orf.press(Orf.button(o.orf.bc, "modulus"));
		assertEquals(4, ORF2.objex);
		assertSame(Orf.picture("images/folge1/mass1/object4/11341-5.jpg"), ORF2.image[5]);
	}

	/** J11: measures 1-3 are chosen on the measure panel; measure 4 is disabled. */
	@Test
	public void j11MeasurePanel() {
		o.choose("Options", "Panels", "MeasurePanel on");
		MassSelect panel = (MassSelect) o.orf.me;
		assertTrue(panel.isShowing());
		Orf.press(panel.drei);
		assertEquals(3, ORF2.max);
		assertSame(Orf.picture("images/m3o1c1.jpg"), ORF2.massbild);
		assertSame(Orf.picture("images/folge1/mass3/object1/13311-5.jpg"), ORF2.image[5]);
		assertFalse(panel.vier.isEnabled());
	}

	/** J12: the unit disk window shows the sequence's unit-disk picture. */
	@Test
	public void j12UnitDisk() throws Exception {
		o.choose("Options", "Show", "UnitDisk on");
		KreisFenster w = (KreisFenster) o.orf.de;
		assertTrue(w.isShowing());
		assertSame(Orf.picture("images/folge1/10000-0.gif"), ORF2.image[0]);
		assertEquals(Orf.colour("blank/disk.gif").getRGB(), Orf.paint(w.kreis, ORF2.image[0]).getRGB(100, 100));
	}

	/** J13: the Caratheodory window shows the picture for measure, object and colour. */
	@Test
	public void j13Caratheodory() throws Exception {
		o.choose("Options", "Show", "Caratheodory on");
		MassFenster w = (MassFenster) o.orf.ma;
		assertTrue(w.isShowing());
		assertSame(Orf.picture("images/m1o1c1.jpg"), ORF2.massbild);
		assertTrue(Orf.near(Orf.colour("blank/measure.jpg"), Orf.paint(w.mass, ORF2.massbild).getRGB(100, 100)));
	}

	/** J14: each of the 13 buttons shows its Matlab file. */
	@Test
	public void j14MFiles() throws Exception {
		o.choose("Options", "Show", "m-files");
		MatShow w = (MatShow) o.orf.ms;
		assertTrue(w.isShowing());
		Button[] buttons = {w.eins, w.zwei, w.drei, w.vier, w.funf, w.sech, w.sieb, w.acht, w.neun, w.zehn, w.elf, w.zwol, w.drze};
		String[] files = {"orf.m", "all.m", "lambdas.m", "epsilons.m", "rekurs.m", "bl.m", "gram.m", "omega.m",
				"drinom.m", "showom.m", "test.m", "zeich.m", "a.m"};
		for (int i = 0; i < buttons.length; i++) {
			Orf.press(buttons[i]);
			// The file is read whole from matlab/, and the text area must equal it exactly.
			assertEquals(files[i], new String(Files.readAllBytes(Paths.get("matlab", files[i]))), w.mArea.getText());
		}
	}

	/** MatShow.getLine: a line with its LF, a blank line, past the end of the file, CR LF, '#'. */
	@Test
	public void matShowLines() throws Exception {
		MatShow w = (MatShow) o.orf.ms;
		// Setting filename directly points getLine at a file without pressing a button; getLine
		// counts lines from 1.
		w.filename = "orf.m";
		// Splitting with limit -1 keeps the empty piece after the final LF, so lines.length - 1 is
		// the last line that ends in LF and lines.length lies past the end.
		String[] lines = new String(Files.readAllBytes(Paths.get("matlab", "orf.m"))).split("\n", -1);
		assertEquals(lines[1] + "\n", w.getLine(2));
		assertEquals("", lines[2]);
		assertEquals("\n", w.getLine(3));
		assertEquals(lines[lines.length - 2] + "\n", w.getLine(lines.length - 1));
		assertNull(w.getLine(lines.length));

		// CR LF line ends, and a '#' that ends the text.
		Files.write(Paths.get("../target/ends.m"), "a\r\nb#c\r\nd\r\n".getBytes());
		w.filename = "../../target/ends.m";
		assertEquals("a\n", w.getLine(1));
		assertEquals("b\n", w.getLine(2));
		assertNull(w.getLine(3));
	}
}
