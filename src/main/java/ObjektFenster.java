/*
 * Panel of four buttons that select which quantity ORF2 displays: real part, imaginary part,
 * argument or modulus. Each press stores the choice in ORF2's static fields, rebuilds the images,
 * repaints the center canvas and plays a click sound.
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

public class ObjektFenster extends Frame {
  private FolgenBild knopf;

  public ObjektFenster( Applet a ) {  //ObjektFenster

    super( "ORF Object-Panel" );
    setBackground( Color.lightGray );     //setBackground
    // One-row grid, so the four buttons sit in a single row.
    setLayout( new GridLayout( 1,1,1,1 ) );    //setLayout

    add(new Button("real part"));
    add(new Button("imaginary part"));
    add(new Button("argument"));
    add(new Button("modulus"));
    pack();
    }


  public boolean action( Event e, Object arg ) {   //action
    if (arg.equals("real part"))      {ORF2.objekt="1";ORF2.objex=1;}
    if (arg.equals("imaginary part")) {ORF2.objekt="2";ORF2.objex=2;}
    if (arg.equals("argument"))       {ORF2.objekt="3";ORF2.objex=3;}
    if (arg.equals("modulus"))        {ORF2.objekt="4";ORF2.objex=4;}

    // Runs for every action, even one matching no label; the images are then rebuilt with the
    // previous choice unchanged.
    ORF2.ImagesUpdate();
    ORF2.centerbild.repaint();

         //audio play
		try { FileInputStream output = new FileInputStream ("audio/click1.au");
              AudioStream     as = new AudioStream (output);
              AudioPlayer.player.start(as);
		} catch(Exception x) {} //errors while playing the click are ignored

    // Returning false lets the event propagate further.
    return false;
  }

  public boolean handleEvent( Event event ) {
  	if ( event.id == Event.WINDOW_DESTROY && event.target == this )
    	dispose();
    return super.handleEvent( event );
  }

}
