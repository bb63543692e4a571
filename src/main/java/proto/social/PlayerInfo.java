package proto.social;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Another player as the player-info request (16401) asks for him and its reply (16402) gives
 * him. On the wire: a field mask (1 id, 2 name, 4 avatar, 8 level), then each field it marks,
 * in this order.
 */
public class PlayerInfo implements Body {
    private int fieldFlag;
    private long id;
    private String name;
    private int avatarId;
    private int level;

    public void setFieldFlag(int flag) { fieldFlag |= flag; }

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public String getName() { return name; }

    public int getAvatarId() { return avatarId; }

    public int getLevel() { return level; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(fieldFlag);
        if ((fieldFlag & 1) != 0) out.writeLong(id);
        if ((fieldFlag & 2) != 0) out.writeUTF(name);
        if ((fieldFlag & 4) != 0) out.writeInt(avatarId);
        if ((fieldFlag & 8) != 0) out.writeInt(level);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        fieldFlag = in.readInt();
        if ((fieldFlag & 1) != 0) id = in.readLong();
        if ((fieldFlag & 2) != 0) name = Body.readString(in);
        if ((fieldFlag & 4) != 0) avatarId = in.readInt();
        if ((fieldFlag & 8) != 0) level = in.readInt();
    }
}
