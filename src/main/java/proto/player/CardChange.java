/*
 * Reads one card change from the wire: its action byte, then the whole card.
 */
package proto.player;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A card added (action 0) or removed (action 1). */
public class CardChange implements Body {
    private byte action;
    /**
     * Filled in place by read(); getCard() returns this one object.
     */
    private CardInfo card = new CardInfo();

    public byte getAction() { return action; }

    public CardInfo getCard() { return card; }

    @Override
    public void read(DataInputStream in) throws IOException {
        action = in.readByte();
        card.read(in);
    }
}
