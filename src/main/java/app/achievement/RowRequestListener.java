/*
 * Each press sends a packet whose body is only the row's short key, under the opcode the subclass
 * gave, over the app connection; the replies are handled elsewhere.
 */
package app.achievement;

import com.game.app.GameApp;

import engine.net.event.ActionEvent;
import engine.net.handler.ActionListener;
import engine.net.packet.OutgoingPacket;

/** A button of a list row: sends a request with the row's key. */
class RowRequestListener implements ActionListener {
    final QuestRef ref;
    private final short opcode;

    RowRequestListener(QuestRef ref, int opcode) {
        this.ref = ref;
        // Narrowed to short for OutgoingPacket.create.
        this.opcode = (short) opcode;
    }

    @Override
    public final void onMessage(ActionEvent event) {
        OutgoingPacket packet = OutgoingPacket.create(opcode);
        packet.writeShort(ref.key);
        GameApp.getInstance().getConnection().send(packet);
        event.consume();
    }
}
