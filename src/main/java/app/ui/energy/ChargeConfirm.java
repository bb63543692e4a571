package app.ui.energy;

import com.game.app.GameApp;

import app.ui.confirm.DialogManager;
import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import engine.core.net.OutgoingPacket;
import proto.item.ItemUseRequest;

/** OK in a charge's confirm box: uses the item (8311) at its button; a ticked box stops the asking. */
abstract class ChargeConfirm implements ActionListener {
    private final EnergyScreen owner;
    private final byte itemType;
    private final int button;

    ChargeConfirm(EnergyScreen owner, byte itemType, int button) {
        this.owner = owner;
        this.itemType = itemType;
        this.button = button;
    }

    /** Whether this charge asks first from now on. */
    abstract void setAsking(boolean ask);

    @Override
    public void onAction(ActionEvent e) {
        OutgoingPacket outgoing = OutgoingPacket.create((short) 8311);
        ItemUseRequest request = new ItemUseRequest();
        request.setItemType(itemType);
        request.setFlags(128);
        outgoing.setBody(request);
        GameApp.getInstance().getConnection().send(outgoing);
        owner.feedback.setBounds(owner.buttons[button].getBounds());
        setAsking(!DialogManager.instance.isChecked());
    }
}
