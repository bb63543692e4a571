package app.ui.panel;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;

/** The training panel's close button: ends the session (release sends it once), then hides the panel. */
final class RepairCloseListener implements ActionListener {
    final RepairPanel panel;

    RepairCloseListener(RepairPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAction(ActionEvent event) {
        panel.release();
        panel.hide();
        event.consume();
    }
}
