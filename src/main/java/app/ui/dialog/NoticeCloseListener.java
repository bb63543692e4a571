package app.ui.dialog;

import engine.input.event.ActionEvent;
import engine.input.listener.ActionListener;

/** The notice popup's close button: hides the popup, whose onHide resets its widgets. */
final class NoticeCloseListener implements ActionListener {
    final PagedItemPanel panel;

    NoticeCloseListener(PagedItemPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        panel.hide();
        e.consume();
    }
}
