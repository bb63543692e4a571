package app.task;

import com.game.app.Game;

import engine.core.event.Event;
import engine.core.listener.Listener;
import engine.core.net.Packet;
import proto.daily.DailyClaimRequest;

/** The claim button of a ready daily row: asks the server to claim the entry at the row's index. */
final class BindRowClickListener implements Listener {
    /** The daily claim request opcode; the server answers with the daily list (8299). */
    static final short CLAIM = 8300;

    final BindRow row;

    BindRowClickListener(BindRow row) {
        this.row = row;
    }

    @Override
    public void onEvent(Event event) {
        Packet packet = Packet.create(CLAIM);
        packet.write(new DailyClaimRequest(row.index));
        Game.get().getConnection().send(packet);
        event.consume();
    }
}
