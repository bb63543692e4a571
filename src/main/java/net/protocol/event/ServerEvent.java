package net.protocol.event;

import core.event.player.PlayerEvent;

/** An event or event key, under its name in this package; see engine.core.event.Event. */
public class ServerEvent extends PlayerEvent {
}
