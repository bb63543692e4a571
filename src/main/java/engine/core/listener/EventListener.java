package engine.core.listener;

import engine.event.listener.ActionListener;

/** A listener, under its name in this package; see engine.event.listener.ActionListener. */
public interface EventListener extends ActionListener {
}
