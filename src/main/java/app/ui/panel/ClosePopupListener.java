/*
 * Base for the popup buttons: subclasses get dismissal of the popup passed at construction.
 */
package app.ui.panel;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;
import engine.widget.Popup;

/** Closes its popup and takes the tap. */
class ClosePopupListener implements ActionListener {
    final Popup popup;

    ClosePopupListener(Popup popup) {
        this.popup = popup;
    }

    @Override
    public void onAction(ActionEvent event) {
        popup.dismiss();
        // Consumed so the tap stops here.
        event.consume();
    }
}
