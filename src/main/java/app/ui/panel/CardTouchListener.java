package app.ui.panel;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;
import engine.widget.Popup;

/** Takes taps on the unit detail popup's body, so they reach nothing under it. */
final class CardTouchListener implements ActionListener {
    final Popup panel;

    CardTouchListener(Popup panel) {
        this.panel = panel;
    }

    @Override
    public void onAction(ActionEvent event) {
        event.consume();
    }
}
