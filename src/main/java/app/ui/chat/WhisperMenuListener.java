/*
 * Takes the chat message the sender menu holds as selected, closes the menu through TipManager,
 * and hands that message's sender id and name to the chat panel's selectTarget, then consumes the
 * event.
 */
package app.ui.chat;

import app.ui.tip.TipManager;
import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import proto.chat.ChatMessage;

/** Sender menu, first button: chat privately with the sender. */
final class WhisperMenuListener implements ActionListener {
    final PlayerActionMenu menu;

    WhisperMenuListener(PlayerActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAction(ActionEvent e) {
        ChatMessage message = menu.selectedMessage;
        TipManager.getInstance().hide();
        ChatPanel.INSTANCE.selectTarget(message.getSenderId(), message.getSenderName());
        e.consume();
    }
}
