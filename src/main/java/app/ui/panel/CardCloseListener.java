package app.ui.panel;

import engine.widget.Popup;

/** The unit detail popup's close button. */
final class CardCloseListener extends ClosePopupListener {
    CardCloseListener(Popup panel) {
        super(panel);
    }
}
