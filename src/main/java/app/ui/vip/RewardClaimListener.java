package app.ui.vip;

import com.game.app.GameApp;

import engine.core.event.Event;
import engine.core.net.OutgoingPacket;
import engine.event.listener.ActionListener;
import engine.widget.Button;

/**
 * A reward's claim button: asks the server for the reward (request 8288: its id) once; the VIP
 * state that answers (PlayerSync.VIP) rebuilds the rows.
 */
final class RewardClaimListener implements ActionListener {
    /** The claim request; the code names none, so this one is chosen. */
    static final short CLAIM = 8288;
    final VipInfoPanel owner;
    final Button button;
    final short rewardId;

    RewardClaimListener(VipInfoPanel owner, Button button, short rewardId) {
        this.owner = owner;
        this.button = button;
        this.rewardId = rewardId;
    }

    @Override
    public void onEvent(Event e) {
        if (button.isEnabled()) {
            OutgoingPacket packet = OutgoingPacket.create(CLAIM);
            packet.writeShort(rewardId);
            GameApp.getInstance().getConnection().send(packet);
            button.setEnabled(false);
        }
        e.consume();
    }
}
