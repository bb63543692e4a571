package model.item;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** An item as the detail window shows it: name, icon, whether it can be used, flag bits 1/2/4. */
public class ItemEntry implements Body {
    private int id;
    private String name;
    private int iconId;
    private boolean available;
    private byte flags;

    public int getId() { return id; }

    public String getName() { return name; }

    public int getIconId() { return iconId; }

    public boolean isAvailable() { return available; }

    public byte getFlags() { return flags; }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        name = Body.readString(in);
        iconId = in.readInt();
        available = in.readBoolean();
        flags = in.readByte();
    }
}
