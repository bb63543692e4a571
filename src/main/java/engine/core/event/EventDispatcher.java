package engine.core.event;

import engine.display.Screen;
import engine.event.listener.ActionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers packets and local events: first to the listeners registered here for the event's key,
 * then to the widgets on the screen, topmost first, until one consumes it.
 */
public final class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();
    private final Map<Short, List<ActionListener>> listeners = new HashMap<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(short key, ActionListener listener) {
        listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    public void dispatch(Event e) {
        List<ActionListener> list = listeners.get(e.type);
        if (list != null)
            for (ActionListener l : new ArrayList<>(list)) {
                if (e.isConsumed())
                    return;
                l.dispatch(e);
            }
        if (!e.isConsumed())
            Screen.getInstance().getRoot().deliver(e);
        Screen.getInstance().invalidate();
    }
}
