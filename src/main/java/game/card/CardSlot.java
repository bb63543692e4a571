package game.card;

import engine.core.net.OutgoingPacket.Body;
import proto.common.ItemData;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A numbered slot, its state (1 locked) and the item (card) in it; an empty slot has none. Top of
 * the slot names, down to proto.common.SlotEntry, what the profile and its cards hold.
 */
public class CardSlot implements Body {
    private int slot;
    private ItemData item;
    private byte state;

    public int getSlot() { return slot; }

    public byte getIndex() { return (byte) slot; }

    public ItemData getItem() { return item; }

    public Card getCard() { return item; }

    public int getState() { return state; }

    @Override
    public void read(DataInputStream in) throws IOException {
        slot = in.readInt();
        item = in.readBoolean() ? Body.read(in, new ItemData()) : null;
        state = in.readByte();
    }
}
