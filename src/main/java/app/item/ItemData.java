package app.item;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A lobby item: id, name, level, price, owner and status (in a reply: 0 accepted, 1 refused),
 * then a presence mask (bit 0 details, bit 1 extras) and the details text and extra values. An
 * invite sends it without the details and extras.
 */
public class ItemData implements Body {
    private int id;
    private String name;
    private short level;
    private int price;
    private String owner;
    private byte status;
    private String details;
    private short[] extras;

    public String getName() { return name; }

    public short getLevel() { return level; }

    public int getPrice() { return price; }

    public String getOwner() { return owner; }

    public byte getStatus() { return status; }

    public void stripDetails() { details = null; }

    public void stripExtras() { extras = null; }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        name = Body.readString(in);
        level = in.readShort();
        price = in.readInt();
        owner = Body.readString(in);
        status = in.readByte();
        int m = in.readInt();
        if ((m & 1) != 0) details = Body.readString(in);
        if ((m & 1 << 1) != 0) extras = Body.readShorts(in);
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(id);
        out.writeUTF(name);
        out.writeShort(level);
        out.writeInt(price);
        out.writeUTF(owner);
        out.writeByte(status);
        out.writeInt((details != null ? 1 : 0) | (extras != null ? 2 : 0));
        if (details != null)
            out.writeUTF(details);
        if (extras != null) {
            out.writeShort(extras.length);
            for (short v : extras)
                out.writeShort(v);
        }
    }
}
