package app.item;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A list of lobby items (the body of the item list reply, 13326). */
public class ItemPacket implements Body {
    private ItemData[] items = new ItemData[0];

    public ItemData[] getItems() { return items; }

    @Override
    public void read(DataInputStream in) throws IOException {
        items = Body.readArray(in, new ItemData[0], ItemData::new);
    }
}
