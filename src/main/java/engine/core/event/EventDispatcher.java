package engine.core.event;

import engine.display.Screen;
import engine.event.listener.ActionListener;
import engine.widget.base.Widget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Delivers packets and local events: first to the listeners registered here for the event's key,
 * then to the widgets on the screen, topmost first, until one consumes it. A packet that none of
 * them listens for goes to the kept windows that do, off the screen; one that no window takes
 * yet waits, the latest of each opcode, for the window that builds a listener for it.
 */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();
    private final Map<Short, List<ActionListener>> listeners = new HashMap<>();
    private final Set<Widget> windows = new LinkedHashSet<>();
    private final Map<Short, Event> unheard = new HashMap<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(short key, ActionListener listener) {
        listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    /**
     * The window's own listeners get the packets they registered for while it is off the screen
     * too, when nothing else listens for them: what came while it was closed shows when it opens.
     * Local events do not reach it there: what they tell is in the player's data, which a window
     * reads on opening.
     */
    public void keep(Widget window) {
        windows.add(window);
    }

    /** Hands a window that has just built its listeners the packets that came for them before. */
    public void catchUp(Widget window) {
        for (Event e : new ArrayList<>(unheard.values()))
            if (window.runHandlers(e))
                unheard.remove(e.type);
    }

    public void dispatch(Event e) {
        List<ActionListener> list = listeners.get(e.type);
        if (list != null)
            for (ActionListener l : new ArrayList<>(list)) {
                if (e.isConsumed())
                    return;
                l.dispatch(e);
            }
        boolean heard = list != null;
        if (!e.isConsumed())
            heard |= Screen.getInstance().getRoot().deliver(e);
        if (!heard && e.packet != null) {
            for (Widget w : new ArrayList<>(windows))
                if (!e.isConsumed())
                    heard |= w.runHandlers(e);
            if (!heard)
                unheard.put(e.type, e);
        }
        Screen.getInstance().invalidate();
    }
}
