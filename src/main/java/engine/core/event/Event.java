package engine.core.event;

import engine.widget.base.Widget;
import net.protocol.Request;

/**
 * An event handed to listeners: a tap on a widget, a packet from the server or a local event.
 * type is the key listeners register for (the reply opcode or the local event code); the key
 * factories (of, typeOf, obtain ...) give that key for a code.
 */
public class Event {
    public short type;
    public short id;
    public Request packet;
    public Request message;
    private Widget origin;
    private boolean consumed;

    public Event() {
    }

    public Event(short type) {
        this.type = type;
        this.id = type;
    }

    public static short of(short code) {
        return code;
    }

    /** Stops delivery to further listeners. */
    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** The widget that was tapped, or null for packets and local events. */
    public Widget getOrigin() {
        return origin;
    }

    public void setOrigin(Widget origin) {
        this.origin = origin;
    }
}
