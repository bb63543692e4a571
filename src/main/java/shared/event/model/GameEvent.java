package shared.event.model;

import net.protocol.Request;
import res.text.table.Buttons;

/** The concrete event: every event the framework hands out is one, so it fits each event name. */
public class GameEvent extends Buttons {
    public GameEvent(short type) {
        this.type = type;
        this.id = type;
    }

    public GameEvent(short type, Request packet) {
        this(type);
        this.packet = packet;
        this.message = packet;
    }
}
