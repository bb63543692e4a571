package app.task;

import com.game.app.Game;

import engine.core.event.Event;
import engine.core.listener.Listener;
import engine.core.net.Packet;
import proto.daily.DailyClaimRequest;
import proto.task.ClaimRequest;

/**
 * The claim button of a ready task card: makes the card the one the claim replies (14082, 14083)
 * act on and asks the server to claim its task. A card of the daily page is a daily entry whose id
 * is its index: it is claimed as the daily screen claims it, and the daily list (8299) answers.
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
        Packet packet;
        if (row.getParent() == ((TaskPage) owner.list.getPage(0)).list) {
            packet = Packet.create(BindRowClickListener.CLAIM);
            packet.write(new DailyClaimRequest((byte) row.task.getId()));
        } else {
            owner.currentRow = row;
            packet = Packet.create(CLAIM);
            packet.write(new ClaimRequest(row.task.getId()));
        }
        Game.get().getConnection().send(packet);
        event.consume();
    }
}
