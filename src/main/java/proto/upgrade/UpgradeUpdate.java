package proto.upgrade;

import engine.core.net.OutgoingPacket.Body;
import proto.item.Item;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reply to 16405 and 16409: the changed parts of the upgrade state. On the wire: a presence mask
 * (bit 0 toggle mask, bit 1 items, bit 2 changes), then each present part in this order; the
 * changes are the groups (toggles) and, paired by index, their values.
 */
public class UpgradeUpdate implements Body {
    private Byte toggleMask;
    private Item[] items;
    private byte[] changedGroups;
    private short[] values;

    public boolean hasToggleMask() { return toggleMask != null; }

    public byte getToggleMask() { return toggleMask; }

    public boolean hasItems() { return items != null; }

    public Item[] getItems() { return items; }

    public boolean hasChanges() { return changedGroups != null; }

    public byte[] getChangedGroups() { return changedGroups; }

    public short[] getValues() { return values; }

    @Override
    public void read(DataInputStream in) throws IOException {
        int mask = in.readInt();
        if ((mask & 1) != 0)
            toggleMask = in.readByte();
        if ((mask & 2) != 0)
            items = Body.readArray(in, new Item[0], Item::new);
        if ((mask & 4) != 0) {
            changedGroups = Body.readBytes(in);
            values = Body.readShorts(in);
        }
    }
}
