package game.events;

import net.protocol.message.MessageType;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ChangeEvent extends MessageType {
}
