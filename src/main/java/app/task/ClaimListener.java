package app.task;

import com.game.app.Game;

import engine.core.event.Event;
import engine.core.listener.Listener;
import engine.core.net.Packet;
import proto.task.ClaimRequest;

/**
 * The claim button of a ready task card: makes the card the one the claim replies (14082, 14083)
 * act on and asks the server to claim its task.
 */
final class ClaimListener implements Listener {
    /** The claim request opcode. */
    static final short CLAIM = 14084;

    final QuestScreen owner;
    final TaskItemRow row;

    ClaimListener(QuestScreen owner, TaskItemRow row) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public void onEvent(Event event) {
        owner.currentRow = row;
        Packet packet = Packet.create(CLAIM);
        packet.write(new ClaimRequest(row.task.getId()));
        Game.get().getConnection().send(packet);
        event.consume();
    }
}
