/*
 * An applet that shows a single start button. A click on it opens a 414×550 frame holding a new
 * ORF2.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.GridLayout;
import java.net.URL;

public class OrfBrowser extends Applet {
  private FolgenBild knopf;
  /**
   * Static, so other classes can read the applet's code base without holding the applet.
   */
  static URL codebase;
  String basestring;
  static String codebasestring;

  public void init () {
    codebase=getCodeBase();
    basestring=codebase.toString();
    codebasestring=basestring;

    setBackground(Color.lightGray);
    setLayout(new GridLayout(1,1,1,1));
    add(new Button("start ORF v2.41"));

  }

  public boolean handleEvent(Event evt) {
    return super.handleEvent(evt);
  }

  /**
   * The button label is the action argument. Returning true marks every action as handled.
   */
  public boolean action(Event evt, Object arg) {
    if (arg.equals("start ORF v2.41")) {
         AppletFrame fenster = new AppletFrame(new ORF2 ());
         fenster.resize(414,550);
         fenster.show();
    }
    return true;
  }
}
