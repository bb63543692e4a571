package app.achievement;

import com.game.app.GameApp;

import engine.core.event.Event;
import engine.core.listener.EventListener;
import engine.core.net.OutPacket;
import model.info.TradeRequest;

/** The OK of a trade confirmation: sends the trade of the item (its id) with the button's flag. */
final class TradeConfirmListener implements EventListener {
    /** The trade request opcode. */
    static final short TRADE = 12583;

    final int id;
    final byte flag;

    TradeConfirmListener(int id, byte flag) {
        this.id = id;
        this.flag = flag;
    }

    @Override
    public void onEvent(Event event) {
        OutPacket packet = OutPacket.create(TRADE);
        packet.write(new TradeRequest(id, flag));
        GameApp.getInstance().getConnection().send(packet);
    }
}
