package app.ui.lobby;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;

/** The invite dialog's buttons: the dialog goes; the reply to the invite still comes (13328). */
final class DetailClickListener implements ActionListener {
    final ListItem item;

    DetailClickListener(ListItem item) {
        this.item = item;
    }

    @Override
    public final void onAction(ActionEvent e) {
        item.panel.inviteDialog.dismiss();
        e.consume();
    }
}
