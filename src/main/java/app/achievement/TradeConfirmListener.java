package app.achievement;

import engine.core.event.Event;
import engine.core.event.net.PacketEvent;
import engine.core.listener.EventListener;
import engine.core.net.OutPacket;
import model.info.ItemInfo;
import model.info.TradeRequest;

/**
 * The OK of a trade confirmation: sends the trade of the item (its id) with the button's flag; the
 * reply's item updates the trade list.
 */
final class TradeConfirmListener implements EventListener {
    /** The trade request opcode; the reply, under the same opcode, is the traded item (an ItemInfo). */
    static final short TRADE = 12583;
    /** Hands a reply's item to the trade list. */
    private static final EventListener UPDATE = new EventListener() {
        @Override
        public void onEvent(Event event) {
            ItemInfo item = new ItemInfo();
            ((PacketEvent) event).packet.read(item);
            TradeListPanel.instance.updateItem(item);
            event.consume();
        }
    };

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
        TradeListPanel.instance.sendRequest(packet, UPDATE);
    }
}
