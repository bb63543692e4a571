package model.item;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** An item won or shown in a gamble: name, quality, count, bind state and icon. */
public class Item implements Body {
    /** The text colour (AARRGGBB, as the markup takes it) of each quality, from 0. */
    public static final String[] QUALITY_COLORS = {
        "FFFFFFFF", "FF00FF00", "FF0096FF", "FFC800FF", "FFFF9600", "FFFF0000"
    };
    private int id;
    private String name;
    private byte quality;
    private short count;
    private byte bindState;
    private short iconId;

    public int getId() { return id; }

    public String getName() { return name; }

    public byte getQuality() { return quality; }

    public short getCount() { return count; }

    public byte getBindState() { return bindState; }

    public short getIconId() { return iconId; }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        name = Body.readString(in);
        quality = in.readByte();
        count = in.readShort();
        bindState = in.readByte();
        iconId = in.readShort();
    }
}
