package app.achievement;

import engine.core.event.Event;
import engine.core.listener.EventListener;

/** The title bar's close button of PlayerInfoPanel: hides the dialog. */
final class PlayerInfoCloseListener implements EventListener {
    final PlayerInfoPanel panel;

    PlayerInfoCloseListener(PlayerInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onEvent(Event event) {
        panel.hide();
        event.consume();
    }
}
