package app.achievement;

import com.game.app.GameApp;

import engine.net.event.ActionEvent;
import engine.net.handler.ActionListener;
import engine.net.packet.OutgoingPacket;

/** A row's action button (states 1 and 2): sends the row's key; the reply 12582 gives the row's new state. */
final class QuestProgressListener implements ActionListener {
    /** The row action request opcode. */
    static final short REQUEST = 12581;

    final QuestRef ref;

    QuestProgressListener(QuestRef ref) {
        this.ref = ref;
    }

    @Override
    public void onMessage(ActionEvent event) {
        OutgoingPacket packet = OutgoingPacket.create(REQUEST);
        packet.writeShort(ref.key);
        GameApp.getInstance().getConnection().send(packet);
        event.consume();
    }
}
