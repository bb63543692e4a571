package model.item;

import app.item.ItemData;
import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** The item a lobby upgrade gave (the body of 13324): a presence mask (bit 0), then the item. */
public class ItemPacket implements Body {
    private ItemData item;

    public ItemData getItem() { return item; }

    @Override
    public void read(DataInputStream in) throws IOException {
        if ((in.readInt() & 1) != 0)
            item = Body.read(in, new ItemData());
    }
}
