package proto.team;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One equipment of the team: read with its icon, name, count and upgrade price; sent back as its
 * id and the action asked for it (2 upgrade, 3 take off), which clearState resets.
 */
public class Equipment implements Body {
    private int id;
    private int iconId;
    private String name;
    private int count;
    private UpgradeCost upgrade = new UpgradeCost();
    private byte action;

    public int getId() { return id; }

    public int getIconId() { return iconId; }

    public String getName() { return name; }

    public int getCount() { return count; }

    public UpgradeCost getUpgrade() { return upgrade; }

    public void clearState() {
        action = 0;
    }

    public void setAction(int action) {
        this.action = (byte) action;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(id);
        out.writeByte(action);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        iconId = in.readInt();
        name = Body.readString(in);
        count = in.readInt();
        upgrade.read(in);
    }
}
