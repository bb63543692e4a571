package app.achievement;

import engine.core.event.Event;
import engine.core.listener.EventListener;

/** The title bar's close button of NameEntryPanel: hides the dialog. */
final class NameEntryCloseListener implements EventListener {
    final NameEntryPanel panel;

    NameEntryCloseListener(NameEntryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onEvent(Event event) {
        panel.hide();
        event.consume();
    }
}
