package engine.core.event.net;

import engine.core.event.drag.DropEvent;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ClickEvent extends DropEvent {
}
