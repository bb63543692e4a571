package app.ui.chat;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;

/**
 * A change of the chat tab: the tabs of channels 1 and 2 send on their channel, the private tab
 * on channel 4 once a target is chosen; the combined and system tabs keep the channel.
 */
final class ChannelTabListener implements ActionListener {
    final ChatPanel owner;

    ChannelTabListener(ChatPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(ActionEvent e) {
        int tab = owner.channelSelect.getSelectedIndex();
        if (tab == 1 || tab == 2)
            owner.setChannel(tab);
        else if (tab == 3 && owner.targetId != 0)
            owner.setChannel(4);
    }
}
