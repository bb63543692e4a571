package app.ui.panel;

/**
 * The unit popup's option 2. What it does to the bound unit is not in the code; choosing it
 * closes the popup.
 */
final class SecondActionListener extends ClosePopupListener {
    SecondActionListener(ActionMenuPanel panel) {
        super(panel);
    }
}
