package app.dialog;

import com.game.app.GameApp;
import com.game.ui.WaitIndicator;

import data.card.MoveRequest;
import engine.core.net.OutgoingPacket;
import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;

/**
 * DetailPanel's button for a complete recipe: asks for the item to be made (8343) and waits; the
 * reply 8343 (ConfirmListener) or 8344 (CancelAction) ends the wait.
 */
final class UpgradeAction implements ActionListener {
    final DetailPanel panel;

    UpgradeAction(DetailPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAction(ActionEvent event) {
        MoveRequest request = new MoveRequest();
        request.setSlotIndex(panel.selected.getIndex());
        request.setLevel((byte) 1);
        OutgoingPacket packet = OutgoingPacket.create((short) 8343);
        packet.write(request);
        WaitIndicator.show();
        GameApp.get().getConnection().send(packet);
        event.consume();
    }
}
