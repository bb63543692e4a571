/*
 * Reads a player-info reply packet into a new PlayerInfoReply, gives its player to the
 * TargetInfoPanel that owns this handler, then consumes the event.
 */
package app.ui.chat;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import proto.social.PlayerInfoReply;

/** The player-info reply (16402): the popup shows the player. */
final class PlayerInfoHandler implements ActionListener {
    final TargetInfoPanel owner;

    PlayerInfoHandler(TargetInfoPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(ActionEvent e) {
        PlayerInfoReply reply = new PlayerInfoReply();
        // A fresh reply object is filled on every event, so nothing carries over between replies.
        e.packet.read(reply);
        owner.setPlayer(reply.getPlayer());
        e.consume();
    }
}
