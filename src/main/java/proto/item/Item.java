package proto.item;

import engine.core.net.OutgoingPacket.Body;
import proto.common.ItemData;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * An item as a task reward or an upgrade state carries it: the item, then the slot it goes to.
 * The reward lists colour its name by quality.
 */
public class Item extends ItemData {
    /** Text colours by quality, from the lowest. */
    public static final int[] QUALITY_COLORS = {
        0xFFFFFFFF, 0xFF00FF00, 0xFF00CCFF, 0xFFCC00FF, 0xFFFF9900
    };

    private int slot;

    public int getSlot() { return slot; }

    @Override
    public void read(DataInputStream in) throws IOException {
        super.read(in);
        slot = in.readInt();
    }
}
