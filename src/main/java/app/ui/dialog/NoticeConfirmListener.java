package app.ui.dialog;

import app.action.ActionCommand;

import engine.input.event.ActionEvent;
import engine.input.listener.ActionListener;
import engine.widget.base.Widget;

/**
 * The notice popup's confirm button: hides the popup, then runs the notice's action code; the
 * window that showed the notice closes first (as the action's task), so the action's window opens
 * on top.
 */
final class NoticeConfirmListener implements ActionListener {
    final PagedItemPanel panel;

    NoticeConfirmListener(PagedItemPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Widget caller = panel.callbackPanel;
        panel.hide();
        new ActionCommand(panel.confirmButton, panel.current.getCode(), caller).dispatch(e);
    }
}
