package proto.social;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A member of the player's list: id, name and whether online, then the fields the mask read
 * first marks (1 level, 2 exp, 4 cooldown). Top of the member chain; proto.player.SkillInfo,
 * what SkillList holds, is the bottom.
 */
public class Member implements Body {
    private int mask;
    private int id;
    private String name;
    private boolean online;
    private int level, exp, cooldown;

    public int getId() { return id; }

    public String getName() { return name; }

    public boolean isOnline() { return online; }

    public boolean hasLevel() { return (mask & 1) != 0; }

    public int getLevel() { return level; }

    public void setLevel(int level) { this.level = level; }

    public boolean hasExp() { return (mask & 2) != 0; }

    public int getExp() { return exp; }

    public void setExp(int exp) { this.exp = exp; }

    public boolean hasCooldown() { return (mask & 4) != 0; }

    public int getCooldown() { return cooldown; }

    public void setCooldown(int cooldown) { this.cooldown = cooldown; }

    @Override
    public void read(DataInputStream in) throws IOException {
        mask = in.readInt();
        id = in.readInt();
        name = Body.readString(in);
        online = in.readBoolean();
        if ((mask & 1) != 0) level = in.readInt();
        if ((mask & 2) != 0) exp = in.readInt();
        if ((mask & 4) != 0) cooldown = in.readInt();
    }
}
