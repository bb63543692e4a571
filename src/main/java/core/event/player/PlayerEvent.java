package core.event.player;

import engine.core.event.net.PacketEvent;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class PlayerEvent extends PacketEvent {
}
