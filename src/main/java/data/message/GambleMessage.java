package data.message;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A gamble on one request id. The client sends id, amount and checked (0x3005); the server sends
 * id, count and the log's names and counts.
 */
public class GambleMessage implements Body {
    private int id;
    private byte amount;
    private boolean checked;
    private int count;
    private String[] names;
    private byte[] counts;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public void setAmount(byte amount) { this.amount = amount; }

    public void setChecked(boolean checked) { this.checked = checked; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public String[] getNames() { return names; }

    public void setNames(String[] names) { this.names = names; }

    public byte[] getCounts() { return counts; }

    public void setCounts(byte[] counts) { this.counts = counts; }

    /** Nothing to prepare: the fields go out as they are set. */
    public void pack() {
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(id);
        out.writeByte(amount);
        out.writeBoolean(checked);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        count = in.readInt();
        names = new String[in.readShort()];
        for (int i = 0; i < names.length; i++)
            names[i] = Body.readString(in);
        counts = Body.readBytes(in);
    }
}
