package app.ui.panel;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;

/**
 * The unit popup's option 4. What it does to the bound unit is not in the code;
 * choosing it closes the popup.
 */
final class FourthActionListener implements ActionListener {
    final ActionMenuPanel panel;

    FourthActionListener(ActionMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAction(ActionEvent event) {
        panel.hide();
        event.consume();
    }
}
