package model.item;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataOutputStream;
import java.io.IOException;

/** The refine request for one item: its id, the option chosen and the action (17: refine). */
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

    public void setId(int id) { this.id = id; }

    public void setOption(byte option) { this.option = option; }

    public void setAction(int action) { this.action = action; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(id);
        out.writeByte(option);
        out.writeInt(action);
    }
}
