/*
 * Help window that shows a canvas drawing the manual above a bottom bar with a language choice and
 * index and close buttons. Each control sets a field on the canvas: page, sprache or loeschen.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;

/**
*	Das ORFhelp-Fenster
*/
public class ORFhelp extends Frame {

	ORFhelpCanvas c1;
	Choice choice = new Choice();

	public ORFhelp(Frame frame) {
		super("Manual ORF");
		c1 = new ORFhelpCanvas();
		c1.resize(404,400);
		add("Center",c1);

		Panel south = new Panel();
		// A single-row GridLayout places the three controls side by side.
		south.setLayout(new GridLayout(1,1,1,1));
		south.setBackground(new Color(128,128,128));
		this.setFont(new Font("Helvetica", Font.BOLD, 12));

		south.add(choice);
		choice.setBackground(new Color(128,128,128));
		choice.addItem("english");
		choice.addItem("deutsch");

		south.add(new Button("index"));
		south.add(new Button("close"));
		add("South",south);
	}

	public boolean action( Event e, Object arg ) {
		if(arg.equals("index"))
			c1.page = 0;

		if(e.target instanceof Choice)
			c1.sprache = choice.getSelectedItem();

		// Set on every action, before the close check.
		c1.loeschen = true;
		if(arg.equals("close")){
			dispose();
			return true;
		}
		
		// Returning false lets unhandled events continue to the parent.
		return false;
	}

  	public boolean handleEvent( Event event ) {
  		if ( event.id == Event.WINDOW_DESTROY && event.target == this )
  			dispose();

    	return super.handleEvent( event );
  	}
}
