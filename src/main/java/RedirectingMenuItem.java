/*
 * A menu item that passes each event posted to it on to the given component's postEvent.
 */
import java.awt.Component;
import java.awt.Event;
import java.awt.MenuItem;

public class RedirectingMenuItem
  extends MenuItem
{
  private Component event_handler;

  public RedirectingMenuItem(final Component event_handler, final String text)
  {
    super(text);
    this.event_handler = event_handler;
  }

  public boolean postEvent(final Event evt)
  {
    return event_handler.postEvent(evt);
  }
}
