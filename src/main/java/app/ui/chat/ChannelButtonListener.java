package app.ui.chat;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

/** The channel label: each tap sends on the next channel, 1, 2, then 4 while a target is chosen. */
final class ChannelButtonListener implements ActionListener {
    final ChatPanel owner;

    ChannelButtonListener(ChatPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(ActionEvent e) {
        owner.setChannel(owner.channelType == 1 ? 2 : owner.channelType == 2 && owner.targetId != 0 ? 4 : 1);
        e.consume();
    }
}
