package app.achievement;

import com.game.app.GameApp;

import engine.net.event.ActionEvent;
import engine.net.handler.ActionListener;
import engine.net.packet.OutgoingPacket;

/** A row's view button: sends the row's key; the reply 12548 shows the entry in QuestTracker. */
final class QuestViewListener implements ActionListener {
    /** The view request opcode. */
    static final short REQUEST = 12547;

    final QuestRef ref;

    QuestViewListener(QuestRef ref) {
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
