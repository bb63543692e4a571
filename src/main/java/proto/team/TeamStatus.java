package proto.team;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** Packet 8320: the formation's six equipments, the mask of slots that can't be upgraded, its stat lines and the countdown. */
public class TeamStatus implements Body {
    private Equipment[] equipment = new Equipment[0];
    private byte lockMask;
    private String[] stats;
    private int remainingSeconds;

    public Equipment[] getEquipment() { return equipment; }

    public byte getLockMask() { return lockMask; }

    public String[] getStats() { return stats; }

    public int getRemainingSeconds() { return remainingSeconds; }

    @Override
    public void read(DataInputStream in) throws IOException {
        equipment = Body.readArray(in, new Equipment[0], Equipment::new);
        lockMask = in.readByte();
        stats = new String[in.readShort()];
        for (int i = 0; i < stats.length; i++)
            stats[i] = Body.readString(in);
        remainingSeconds = in.readInt();
    }
}
