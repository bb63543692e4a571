package engine.event.listener;

import engine.core.event.Event;

/**
 * Listens for taps, packets and local events. Implementers write the one handler method that
 * their listener name uses; dispatch calls each, and the others do nothing. Every event the
 * framework hands out is a shared.event.model.GameEvent, an instance of each event name.
 */
public interface ActionListener {
    default void onEvent(Event e) {
    }

    default void onEvent(engine.event.base.ActionEvent e) {
    }

    default void onEvent(gui.event.data.ActionEvent e) {
    }

    default void onAction(engine.core.event.ActionEvent e) {
    }

    default void onAction(engine.core.input.ActionEvent e) {
    }

    default void onAction(engine.event.core.ActionEvent e) {
    }

    default void onAction(engine.event.type.ActionEvent e) {
    }

    default void onAction(engine.sys.event.ActionEvent e) {
    }

    default void execute(engine.event.ActionEvent e) {
    }

    default void execute(engine.core.input.ActionEvent e) {
    }

    default void actionPerformed(engine.core.event.ActionEvent e) {
    }

    default void actionPerformed(engine.input.event.ActionEvent e) {
    }

    default void onClick(engine.core.event.ActionEvent e) {
    }

    default void onClick(engine.input.ActionEvent e) {
    }

    default void onClick(engine.event.type.ActionEvent e) {
    }

    default void onClick(gui.event.data.ActionEvent e) {
    }

    default void onMessage(engine.net.event.ActionEvent e) {
    }

    /** Hands the event to every handler method; the implementer's own one does the work. */
    default void dispatch(Event e) {
        onEvent(e);
        if (!(e instanceof gui.event.data.ActionEvent))
            return;
        onEvent((engine.event.base.ActionEvent) e);
        onEvent((gui.event.data.ActionEvent) e);
        onAction((engine.core.event.ActionEvent) e);
        onAction((engine.core.input.ActionEvent) e);
        onAction((engine.event.core.ActionEvent) e);
        onAction((engine.event.type.ActionEvent) e);
        onAction((engine.sys.event.ActionEvent) e);
        execute((engine.event.ActionEvent) e);
        execute((engine.core.input.ActionEvent) e);
        actionPerformed((engine.core.event.ActionEvent) e);
        actionPerformed((engine.input.event.ActionEvent) e);
        onClick((engine.core.event.ActionEvent) e);
        onClick((engine.input.ActionEvent) e);
        onClick((engine.event.type.ActionEvent) e);
        onClick((gui.event.data.ActionEvent) e);
        onMessage((engine.net.event.ActionEvent) e);
    }
}
