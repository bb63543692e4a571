package model.item;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** Reply 16421: the shop's items and, paired by index, the lead hero level each needs. */
public class ShopData implements Body {
    private ItemInfo[] entries = new ItemInfo[0];
    private short[] requiredLevels = new short[0];

    public ItemInfo[] getEntries() { return entries; }

    public short[] getRequiredLevels() { return requiredLevels; }

    @Override
    public void read(DataInputStream in) throws IOException {
        entries = Body.readArray(in, new ItemInfo[0], ItemInfo::new);
        requiredLevels = Body.readShorts(in);
    }
}
