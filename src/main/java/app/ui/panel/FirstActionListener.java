package app.ui.panel;

/**
 * The unit popup's option 1. What it does to the bound unit is not in the code; choosing it
 * closes the popup.
 */
final class FirstActionListener extends ClosePopupListener {
    FirstActionListener(ActionMenuPanel panel) {
        super(panel);
    }
}
