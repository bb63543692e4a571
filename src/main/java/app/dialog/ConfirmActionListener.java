package app.dialog;

import com.game.app.App;

import data.card.MoveRequest;
import engine.action.ActionListener;
import engine.event.ActionEvent;
import engine.net.Packet;

/** OK of ConfirmAction's box: discards the item of the slot at the action's level. */
final class ConfirmActionListener implements ActionListener {
    /** The discard request (an opcode of this client's choosing; see the README). */
    static final short DISCARD = 8244;

    final ConfirmAction action;

    ConfirmActionListener(ConfirmAction action) {
        this.action = action;
    }

    @Override
    public final void execute(ActionEvent event) {
        MoveRequest request = new MoveRequest();
        request.setSlotIndex(action.target.getIndex());
        request.setLevel(action.level);
        Packet packet = Packet.create(DISCARD);
        packet.write(request);
        App.getInstance().getNetwork().send(packet);
        action.target.setCard(null);
        event.consume();
    }
}
