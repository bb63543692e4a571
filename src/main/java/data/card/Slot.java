package data.card;

import engine.core.net.OutgoingPacket.Body;
import model.item.ItemType;
import proto.common.ItemData;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A numbered slot, the item (card) in it or none, and its state (0 open, 1 still locked). The
 * slot's other names are subclasses, down to proto.common.SlotEntry, what the profile holds; they
 * read the one item under their own getter names.
 */
public class Slot implements Body {
    private int slot;
    private Card item;
    private byte state;

    public int getSlot() { return slot; }

    public int getIndex() { return slot; }

    public byte getSlotIndex() { return (byte) slot; }

    /** The item, as whichever item name the caller reads it by (every item read is an ItemData). */
    @SuppressWarnings("unchecked")
    public <T extends Card> T getCard() { return (T) item; }

    public void setCard(Card card) { item = card; }

    public ItemType getType() { return (ItemType) item; }

    public void setType(ItemType type) { item = type; }

    /** The item as what the wire brings (every item read is one). */
    public ItemData getItem() { return (ItemData) item; }

    public void setItem(Card item) { this.item = item; }

    public byte getState() { return state; }

    @Override
    public void read(DataInputStream in) throws IOException {
        slot = in.readInt();
        item = in.readBoolean() ? Body.read(in, new ItemData()) : null;
        state = in.readByte();
    }
}
