package app.ui.panel;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;
import engine.widget.Popup;

/** The unit detail popup's close button. */
final class CardButtonListener implements ActionListener {
    final Popup panel;

    CardButtonListener(Popup panel) {
        this.panel = panel;
    }

    @Override
    public void onAction(ActionEvent event) {
        panel.dismiss();
        event.consume();
    }
}
