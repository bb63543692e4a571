package app.ui.panel;

/**
 * The unit popup's option 3. What it does to the bound unit is not in the code; choosing it
 * closes the popup.
 */
final class ThirdActionListener extends ClosePopupListener {
    ThirdActionListener(ActionMenuPanel panel) {
        super(panel);
    }
}
