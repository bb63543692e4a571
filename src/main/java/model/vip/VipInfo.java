package model.vip;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The player's VIP state: level and exp towards the next level, the privileges of this level and
 * the next, whether this is the top level or a next one can be looked at, and the rewards.
 */
public class VipInfo implements Body {
    private byte level;
    private int exp, requiredExp;
    private byte nextLevel;
    private String privileges, nextPrivileges;
    private boolean maxLevel, nextAvailable;
    private VipReward[] rewards = new VipReward[0];

    public byte getLevel() { return level; }

    public int getExp() { return exp; }

    /** The exp the next level needs. */
    public int getRequiredExp() { return requiredExp; }

    public byte getNextLevel() { return nextLevel; }

    public String getPrivileges() { return privileges; }

    public String getNextPrivileges() { return nextPrivileges; }

    public boolean isMaxLevel() { return maxLevel; }

    public boolean isNextAvailable() { return nextAvailable; }

    public VipReward[] getRewards() { return rewards; }

    @Override
    public void read(DataInputStream in) throws IOException {
        level = in.readByte();
        exp = in.readInt();
        requiredExp = in.readInt();
        nextLevel = in.readByte();
        privileges = Body.readString(in);
        nextPrivileges = Body.readString(in);
        maxLevel = in.readBoolean();
        nextAvailable = in.readBoolean();
        rewards = Body.readArray(in, new VipReward[0], VipReward::new);
    }
}
