package app.achievement;

import com.game.app.GameApp;

import engine.core.event.Event;
import engine.core.listener.EventListener;
import engine.core.net.OutPacket;
import engine.ui.Button;

/** A tier card's buy button, while on: asks the server to buy the tier (its id); the guild info (12590) follows. */
final class TierBuyListener implements EventListener {
    /** The tier buy request opcode. */
    static final short BUY = 12587;

    final GuildMemberPanel owner;
    final Button button;
    final short id;

    TierBuyListener(GuildMemberPanel owner, Button button, short id) {
        this.owner = owner;
        this.button = button;
        this.id = id;
    }

    @Override
    public void onEvent(Event event) {
        if (button.isEnabled()) {
            OutPacket packet = OutPacket.create(BUY);
            packet.writeShort(id);
            GameApp.getInstance().getConnection().send(packet);
        }
        event.consume();
    }
}
