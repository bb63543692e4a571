package proto.common;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** An amount of one resource type held by the player. */
public class ResourceEntry implements Body {
    private byte type;
    private int amount;

    public byte getType() { return type; }

    public void setType(byte type) { this.type = type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    @Override
    public void read(DataInputStream in) throws IOException {
        type = in.readByte();
        amount = in.readInt();
    }
}
