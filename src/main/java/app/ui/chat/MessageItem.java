package app.ui.chat;

import app.player.ChatFormatter;
import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.ui.RichLabel;
import proto.chat.ChatMessage;

/**
 * A chat list row: the message's formatted line. A tap shows the player the message shares, or
 * else the menu of actions for its sender.
 */
final class MessageItem extends RichLabel implements ActionListener {
    ChatMessage message;

    MessageItem(ChatMessage message) {
        super("", 0xFFFFFFFF, 18);
        setMessage(message);
        setOnClickListener(this);
    }

    void setMessage(ChatMessage message) {
        this.message = message;
        ChatFormatter.formatMessage(message);
        setText(message.getDisplayText());
    }

    @Override
    public void onAction(ActionEvent e) {
        if (message.getPlayerId() != 0)
            TargetInfoPanel.getInstance().showPlayer(message.getPlayerId(), HAlign.Center, VAlign.Center);
        else
            PlayerActionMenu.showFor(PlayerActionMenu.INSTANCE, this);
        e.consume();
    }
}
