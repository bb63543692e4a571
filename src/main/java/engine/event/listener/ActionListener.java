package engine.event.listener;

import engine.core.event.Event;

/**
 * Listens for taps, packets and local events. Implementers write the one handler method that
 * their event names; dispatch calls each, and the others do nothing.
 */
public interface ActionListener {
    default void onEvent(Event e) {
    }

    default void dispatch(Event e) {
        onEvent(e);
    }
}
