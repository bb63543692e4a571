package proto.common;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A numbered slot and the item in it; an empty slot has no item. */
public class SlotEntry implements Body {
    private int slot;
    private ItemData item;

    public int getSlot() { return slot; }

    public ItemData getItem() { return item; }

    @Override
    public void read(DataInputStream in) throws IOException {
        slot = in.readInt();
        item = in.readBoolean() ? Body.read(in, new ItemData()) : null;
    }
}
