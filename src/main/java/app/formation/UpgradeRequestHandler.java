package app.formation;

import com.game.app.GameApp;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import engine.core.net.OutgoingPacket;

/**
 * 升级确认后的事件处理: asks the server to upgrade the formation (request 8322, no body); the new
 * status comes back as 8320.
 */
final class UpgradeRequestHandler implements ActionListener {

    final BattleTeamScreen owner;

    UpgradeRequestHandler(final BattleTeamScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(final ActionEvent evt) {
        GameApp.getInstance().getConnection().send(OutgoingPacket.create((short) 8322));
    }
}
