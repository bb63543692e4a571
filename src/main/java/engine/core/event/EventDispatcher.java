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
 * them listens for goes to the kept windows that do, off the screen.
 */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();
    private final Map<Short, List<ActionListener>> listeners = new HashMap<>();
    private final Set<Widget> windows = new LinkedHashSet<>();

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
        if (!heard && e.packet != null)
            for (Widget w : new ArrayList<>(windows))
                if (!e.isConsumed())
                    w.runHandlers(e);
        Screen.getInstance().invalidate();
    }
}
