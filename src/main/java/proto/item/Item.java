package proto.item;

import proto.common.ItemData;

import java.io.DataInputStream;
import java.io.IOException;

/** An item as an upgrade state holds it: the item, then the slot it goes to. */
public class Item extends ItemData {
    private int slot;

    public int getSlot() { return slot; }

    @Override
    public void read(DataInputStream in) throws IOException {
        super.read(in);
        slot = in.readInt();
    }
}
