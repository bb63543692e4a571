package app.ui.chat;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

/** A tap on the recent chat lines opens the chat dialog. */
final class RecentTipsClickListener implements ActionListener {
    final RecentTipsPanel owner;

    RecentTipsClickListener(RecentTipsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(ActionEvent e) {
        ChatPanel.INSTANCE.show();
        e.consume();
    }
}
