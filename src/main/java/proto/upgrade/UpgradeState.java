package proto.upgrade;

import engine.core.net.OutgoingPacket.Body;
import proto.item.Item;

import java.io.DataInputStream;
import java.io.IOException;

/** Reply to 16403: the twelve items of the upgrade screen and the mask of lit toggles (bit i, toggle i). */
public class UpgradeState implements Body {
    private Item[] items = new Item[0];
    private byte toggleMask;

    public Item[] getItems() { return items; }

    public byte getToggleMask() { return toggleMask; }

    public void setToggleMask(byte toggleMask) { this.toggleMask = toggleMask; }

    @Override
    public void read(DataInputStream in) throws IOException {
        items = Body.readArray(in, new Item[0], Item::new);
        toggleMask = in.readByte();
    }
}
