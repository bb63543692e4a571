package engine.core.event;

import engine.display.Screen;
import engine.ui.element.GraphicElement;
import engine.widget.Panel;
import engine.widget.base.Widget;
import net.protocol.Request;

/**
 * An event handed to listeners: a tap on a widget, a packet from the server or a local event.
 * type is the key listeners register for (the reply opcode or the local event code); the key
 * factories (of, typeOf, obtain ...) give that key for a code. Top of the event chain.
 */
public class Event {
    public short type;
    public short id;
    public Request packet;
    public Request message;
    /** The tapped or dragged widget. */
    public GraphicElement source;
    private Widget origin;
    private boolean consumed;

    public Event() {
    }

    public static short of(short code) {
        return code;
    }

    public static short typeOf(short code) {
        return of(code);
    }

    public static short obtain(short code) {
        return of(code);
    }

    public static short create(short code) {
        return of(code);
    }

    public static short forCommand(short code) {
        return of(code);
    }

    public static short get(short code) {
        return of(code);
    }

    /** Stops delivery to further listeners. */
    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** Closes the window or popup holding the tapped widget (takes it off the screen), and consumes. */
    public void dismiss() {
        Widget root = Screen.getInstance().getRoot();
        Widget w = origin;
        while (w != null && w.getParent() != null && w.getParent() != root)
            w = w.getParent();
        if (w instanceof Panel)
            ((Panel) w).close();
        else if (w != null && w.getParent() == root)
            root.remove(w);
        consume();
    }

    /** The widget that was tapped, or null for packets and local events. */
    public Widget getOrigin() {
        return origin;
    }

    public void setOrigin(Widget origin) {
        this.origin = origin;
        if (origin instanceof GraphicElement)
            source = (GraphicElement) origin;
    }
}
