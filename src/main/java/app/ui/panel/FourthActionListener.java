package app.ui.panel;

/**
 * The unit popup's option 4. What it does to the bound unit is not in the code; choosing it
 * closes the popup.
 */
final class FourthActionListener extends ClosePopupListener {
    FourthActionListener(ActionMenuPanel panel) {
        super(panel);
    }
}
