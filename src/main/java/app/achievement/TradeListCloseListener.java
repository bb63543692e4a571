package app.achievement;

import engine.core.event.Event;
import engine.core.listener.EventListener;

/** The title bar's close button of TradeListPanel: hides the dialog. */
final class TradeListCloseListener implements EventListener {
    final TradeListPanel panel;

    TradeListCloseListener(TradeListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onEvent(Event event) {
        panel.hide();
        event.consume();
    }
}
