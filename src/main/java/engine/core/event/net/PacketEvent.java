package engine.core.event.net;

import engine.sys.event.ui.ClickEvent;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class PacketEvent extends ClickEvent {
}
