package app.trade;

import com.game.app.GameApp;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.core.net.OutgoingPacket;

/**
 * OK of the card purchase confirm: sends the buy request (8294) with the card.
 */
final class PurchaseConfirmListener implements ActionListener {
    final PurchaseListener owner;

    PurchaseConfirmListener(PurchaseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction(ActionEvent event) {
        OutgoingPacket packet = OutgoingPacket.create((short)8294);
        packet.write(this.owner.card);
        GameApp.getInstance().getConnection().send(packet);
    }
}
