package shared.event.model;

import engine.core.event.Event;
import net.protocol.Request;

/** The concrete event: every event the framework hands out is one, so it fits each event name. */
public class GameEvent extends Event {
    public GameEvent(short type) {
        super(type);
    }

    public GameEvent(short type, Request packet) {
        super(type);
        this.packet = packet;
        this.message = packet;
    }
}
