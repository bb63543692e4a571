package app.ui.dialog;

import app.action.ActionCommand;

import engine.input.event.ActionEvent;
import engine.input.listener.ActionListener;

/** The notice popup's confirm button: hides the popup, then runs the notice's action code. */
final class NoticeConfirmListener implements ActionListener {
    final PagedItemPanel panel;

    NoticeConfirmListener(PagedItemPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        panel.hide();
        new ActionCommand(panel.confirmButton, panel.current.getCode(), null).dispatch(e);
    }
}
