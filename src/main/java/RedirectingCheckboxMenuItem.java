/*
 * A checkbox menu item that passes each event posted to it on to the given component instead.
 */
import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Event;

public class RedirectingCheckboxMenuItem
  extends CheckboxMenuItem
{
  private Component event_handler;

  public RedirectingCheckboxMenuItem
    (final Component event_handler, final String text)
  {
    super(text);
    this.event_handler = event_handler;
  }

  public boolean postEvent(final Event evt)
  {
    return event_handler.postEvent(evt);
  }
}
