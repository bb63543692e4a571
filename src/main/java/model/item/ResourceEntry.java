package model.item;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * An amount of one resource type held by the player. Its other names are subclasses, down to
 * proto.common.ResourceEntry, what the inventory holds.
 */
public class ResourceEntry implements Body {
    private byte type;
    private int amount;

    public byte getType() { return type; }

    public void setType(byte type) { this.type = type; }

    public int getAmount() { return amount; }

    public int getCount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    @Override
    public void read(DataInputStream in) throws IOException {
        type = in.readByte();
        amount = in.readInt();
    }
}
