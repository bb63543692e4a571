package model.info;

import engine.core.net.OutgoingPacket.Body;
import model.character.CharacterInfo;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A guild: level, exp towards the next level, and its members with, at the same index, each one's
 * rank (0 member, 1 elder, 2 leader) and contribution.
 */
public class GuildInfo implements Body {
    private short level;
    private int exp, maxExp;
    private CharacterInfo[] members;
    private byte[] ranks;
    private int[] contributions;

    public short getLevel() { return level; }

    public int getExp() { return exp; }

    public int getMaxExp() { return maxExp; }

    public CharacterInfo[] getMembers() { return members; }

    public byte[] getRanks() { return ranks; }

    public int[] getContributions() { return contributions; }

    @Override
    public void read(DataInputStream in) throws IOException {
        level = in.readShort();
        exp = in.readInt();
        maxExp = in.readInt();
        members = Body.readArray(in, new CharacterInfo[0], CharacterInfo::new);
        ranks = Body.readBytes(in);
        contributions = new int[in.readShort()];
        for (int i = 0; i < contributions.length; i++)
            contributions[i] = in.readInt();
    }
}
