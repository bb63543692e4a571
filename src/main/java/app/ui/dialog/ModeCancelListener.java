package app.ui.dialog;

import engine.input.event.ActionEvent;
import engine.input.listener.ActionListener;

/** The mode panel's cancel button (hidden): closes the panel. */
final class ModeCancelListener implements ActionListener {
    final ModePanel panel;

    ModeCancelListener(ModePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        panel.close();
        e.consume();
    }
}
