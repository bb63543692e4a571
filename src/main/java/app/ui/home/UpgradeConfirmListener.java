package app.ui.home;

import com.game.app.GameApp;

import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;

/** OK of the upgrade question: asks the server for the board upgrade (13574, no body). */
final class UpgradeConfirmListener implements ActionListener {
    final UpgradeClickListener listener;

    UpgradeConfirmListener(UpgradeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(ActionEvent event) {
        GameApp.get().getConnection().send(OutgoingPacket.create((short) 13574));
    }
}
