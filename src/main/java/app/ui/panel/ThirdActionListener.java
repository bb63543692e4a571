package app.ui.panel;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;

/**
 * The unit popup's option 3. What it does to the bound unit is not in the code;
 * choosing it closes the popup.
 */
final class ThirdActionListener implements ActionListener {
    final ActionMenuPanel panel;

    ThirdActionListener(ActionMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAction(ActionEvent event) {
        panel.hide();
        event.consume();
    }
}
