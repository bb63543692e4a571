package model.player;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One of the player's items with its upgrade: id, icon, name, description, level, the lead hero
 * level the next upgrade needs (0: none left) and its cost in points. Reply 8228 carries one; an
 * upgrade request sends its id.
 */
public class UpgradeEntry extends model.item.Item {
    private byte id;
    private int iconId;
    private String name;
    private String description;
    private short level;
    private short requiredLevel;
    private int cost;

    public UpgradeEntry() {
    }

    public byte getId() { return id; }

    public int getIconId() { return iconId; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    public short getLevel() { return level; }

    public void setLevel(short level) { this.level = level; }

    public short getRequiredLevel() { return requiredLevel; }

    public void setRequiredLevel(short requiredLevel) { this.requiredLevel = requiredLevel; }

    public int getCost() { return cost; }

    public void setCost(int cost) { this.cost = cost; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeByte(id);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        super.read(in);
        id = in.readByte();
        iconId = in.readInt();
        name = Body.readString(in);
        description = Body.readString(in);
        level = in.readShort();
        requiredLevel = in.readShort();
        cost = in.readInt();
    }
}
