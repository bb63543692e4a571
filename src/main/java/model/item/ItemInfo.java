package model.item;

import engine.core.net.OutgoingPacket.Body;
import proto.common.ResourceEntry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An item on sale (its name, level, icon and price, an amount of one resource type), and the
 * request about one item: its id, the option chosen and the action (17: refine).
 */
public class ItemInfo implements Body {
    /** Text colours by quality; see data.card.Card.rarityColors. */
    public static final int[] COLORS = data.card.Card.rarityColors;
    /** The rich-text colour tags of COLORS. */
    public static final String[] COLOR_TAGS = new String[COLORS.length];

    static {
        for (int i = 0; i < COLORS.length; i++)
            COLOR_TAGS[i] = String.format("@{#%08X}", COLORS[i]);
    }

    private int id;
    private byte option;
    private int action;
    private String name;
    private short level;
    private int iconId;
    private ResourceEntry cost = new ResourceEntry();

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public void setOption(byte option) { this.option = option; }

    public void setAction(int action) { this.action = action; }

    public String getName() { return name; }

    public short getLevel() { return level; }

    public int getIconId() { return iconId; }

    public ResourceEntry getCost() { return cost; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(id);
        out.writeByte(option);
        out.writeInt(action);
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
