package net.protocol.message;

import net.protocol.MessageIds;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class MessageType extends MessageIds {
}
