package model.item;

import engine.core.net.OutgoingPacket.Body;
import proto.common.ResourceEntry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** An item on sale: its name, level, icon and price (an amount of one resource type); a buy request sends its id. */
public class ItemInfo implements Body {
    private int id;
    private String name;
    private short level;
    private int iconId;
    private ResourceEntry cost = new ResourceEntry();

    public int getId() { return id; }

    public String getName() { return name; }

    public short getLevel() { return level; }

    public int getIconId() { return iconId; }

    public ResourceEntry getCost() { return cost; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(id);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        name = Body.readString(in);
        level = in.readShort();
        iconId = in.readInt();
        cost.read(in);
    }
}
