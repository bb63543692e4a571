package proto.item;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** An item as a task reward carries it: its id, name, quality and count. */
public class Item implements Body {
    /** Text colours by quality, from the lowest. */
    public static final int[] QUALITY_COLORS = {
        0xFFFFFFFF, 0xFF00FF00, 0xFF00CCFF, 0xFFCC00FF, 0xFFFF9900
    };

    private int id;
    private String name;
    private byte quality;
    private int count;

    public int getId() { return id; }

    public String getName() { return name; }

    public byte getQuality() { return quality; }

    public int getCount() { return count; }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        name = Body.readString(in);
        quality = in.readByte();
        count = in.readInt();
    }
}
