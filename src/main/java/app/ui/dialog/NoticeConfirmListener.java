package app.ui.dialog;

import engine.input.event.ActionEvent;
import engine.input.listener.ActionListener;

/**
 * The notice popup's confirm button: hides the popup. Running the notice's action code comes
 * with the action command (new ActionCommand(confirmButton, current.getCode(), null)).
 */
final class NoticeConfirmListener implements ActionListener {
    final PagedItemPanel panel;

    NoticeConfirmListener(PagedItemPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        panel.hide();
        e.consume();
    }
}
