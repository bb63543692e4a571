/*
 * Reads a gamble outcome in one fixed order: the int id, the status byte, then the item and
 * attribute arrays, each filled through Body.readArray.
 */
package model.result;

import engine.core.net.OutgoingPacket.Body;
import model.item.Attribute;
import model.item.Item;

import java.io.DataInputStream;
import java.io.IOException;

/** The outcome of a gamble: its id, status (0: still to be claimed), items and attribute gains. */
public class GambleResult implements Body {
    private int id;
    private byte status;
    /**
     * Both arrays start empty, so the getters return empty arrays rather than null before read
     * runs.
     */
    private Item[] items = new Item[0];
    private Attribute[] attributes = new Attribute[0];

    public int getId() { return id; }

    public byte getStatus() { return status; }

    public Item[] getItems() { return items; }

    public Attribute[] getAttributes() { return attributes; }

    @Override
    public void read(DataInputStream in) throws IOException {
        // The reads must follow the sender's field order, or every later field is misaligned.
        id = in.readInt();
        status = in.readByte();
        items = Body.readArray(in, new Item[0], Item::new);
        attributes = Body.readArray(in, new Attribute[0], Attribute::new);
    }
}
