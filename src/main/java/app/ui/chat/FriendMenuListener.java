package app.ui.chat;

import app.ui.tip.TipManager;
import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

/** Sender menu, third button: its action is not in the code; the menu closes. */
final class FriendMenuListener implements ActionListener {
    final PlayerActionMenu menu;

    FriendMenuListener(PlayerActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAction(ActionEvent e) {
        TipManager.getInstance().hide();
        e.consume();
    }
}
