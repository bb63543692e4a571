package proto.item;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataOutputStream;
import java.io.IOException;

/** Uses an item of a type (request 8311): the item type and the use flags. */
public class ItemUseRequest implements Body {
    private byte itemType;
    private int flags;

    public void setItemType(byte itemType) { this.itemType = itemType; }

    public void setFlags(int flags) { this.flags = flags; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeByte(itemType);
        out.writeInt(flags);
    }
}
