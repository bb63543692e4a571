package app.ui.panel;

import engine.widget.Popup;

/** The unit detail popup's close button. */
final class CardButtonListener extends ClosePopupListener {
    CardButtonListener(Popup panel) {
        super(panel);
    }
}
