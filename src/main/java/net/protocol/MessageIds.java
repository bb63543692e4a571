package net.protocol;

import protocol.message.ids.UiEvents;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class MessageIds extends UiEvents {
}
