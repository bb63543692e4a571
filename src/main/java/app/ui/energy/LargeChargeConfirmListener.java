package app.ui.energy;

import com.game.app.GameApp;

import app.ui.confirm.DialogManager;
import app.ui.confirm.UpgradeFlags;
import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import engine.core.net.OutgoingPacket;
import proto.item.ItemUseRequest;

/** OK in the large charge's confirm box: uses the item; a ticked box stops the asking. */
final class LargeChargeConfirmListener implements ActionListener {
    final ChargeLargeHandler handler;

    LargeChargeConfirmListener(ChargeLargeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAction(ActionEvent e) {
        OutgoingPacket outgoing = OutgoingPacket.create((short) 8311);
        ItemUseRequest request = new ItemUseRequest();
        request.setItemType((byte) 0);
        request.setFlags(128);
        outgoing.setBody(request);
        GameApp.getInstance().getConnection().send(outgoing);
        handler.owner.feedback.setBounds(handler.owner.buttons[1].getBounds());
        UpgradeFlags.largeChargeConfirm = !DialogManager.instance.isChecked();
    }
}
