package app.dialog;

import com.game.app.App;

import app.tip.TipManager;
import data.card.MoveRequest;
import data.card.Slot;
import engine.action.ActionListener;
import engine.event.ActionEvent;
import engine.net.Packet;

/** ShortItemMenu's request row: asks the server for the item of the slot. */
final class ItemRequestAction implements ActionListener {
    /** The item request (an opcode of this client's choosing; see the README). */
    static final short REQUEST = 8246;

    private final Slot target;

    ItemRequestAction(Slot target) {
        this.target = target;
    }

    @Override
    public final void execute(ActionEvent event) {
        TipManager.getInstance().hide();
        if (target.getCard() == null)
            return;
        MoveRequest request = new MoveRequest();
        request.setSlotIndex(target.getIndex());
        request.setLevel((byte) 1);
        Packet packet = Packet.create(REQUEST);
        packet.write(request);
        App.getInstance().getNetwork().send(packet);
        event.consume();
    }
}
