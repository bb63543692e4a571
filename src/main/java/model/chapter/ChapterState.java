/*
 * Decodes a partial update of the shown chapter. read takes a bit mask and reads only the fields
 * whose bits are set, and each has method tells whether its field arrived. Absent fields stay
 * null, which is how has tells an absent field apart from a zero value.
 */
package model.chapter;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The changed fields of the shown chapter. On the wire: a presence mask (bit n for the n-th field
 * below, from 0), then each present field in this order.
 */
public class ChapterState implements Body {
    /**
     * Boxed types hold absence as null. Each get of a boxed field unboxes it, so calling one while
     * its has method is false throws NullPointerException.
     */
    private Boolean checkState;
    private Integer remaining;
    private int[] rewards;
    private Integer attempts, score, rank;
    private Byte successRate;
    private Short bonus;
    private RankEntry[] ranking;
    private Integer coins;

    public boolean hasCheckState() { return checkState != null; }

    public boolean getCheckState() { return checkState; }

    public boolean hasRemaining() { return remaining != null; }

    public int getRemaining() { return remaining; }

    public boolean hasRewards() { return rewards != null; }

    public int[] getRewards() { return rewards; }

    public boolean hasAttempts() { return attempts != null; }

    public int getAttempts() { return attempts; }

    public boolean hasScore() { return score != null; }

    public int getScore() { return score; }

    public boolean hasRank() { return rank != null; }

    public int getRank() { return rank; }

    public boolean hasSuccessRate() { return successRate != null; }

    public byte getSuccessRate() { return successRate; }

    public boolean hasBonus() { return bonus != null; }

    public short getBonus() { return bonus; }

    public boolean hasRanking() { return ranking != null; }

    public RankEntry[] getRanking() { return ranking; }

    public boolean hasCoins() { return coins != null; }

    public int getCoins() { return coins; }

    @Override
    public void read(DataInputStream in) throws IOException {
        // The bits are tested in the wire's order. For m = 529 (bits 0, 4 and 9), read takes the
        // check state, then the score, then the coins, and nothing else. Fields whose bit is clear
        // keep any value an earlier read on this instance set.
        int m = in.readInt();
        if ((m & 1) != 0) checkState = in.readBoolean();
        if ((m & 1 << 1) != 0) remaining = in.readInt();
        if ((m & 1 << 2) != 0) {
            rewards = new int[in.readShort()];
            for (int i = 0; i < rewards.length; i++)
                rewards[i] = in.readInt();
        }
        if ((m & 1 << 3) != 0) attempts = in.readInt();
        if ((m & 1 << 4) != 0) score = in.readInt();
        if ((m & 1 << 5) != 0) rank = in.readInt();
        if ((m & 1 << 6) != 0) successRate = in.readByte();
        if ((m & 1 << 7) != 0) bonus = in.readShort();
        if ((m & 1 << 8) != 0) ranking = Body.readArray(in, new RankEntry[0], RankEntry::new);
        if ((m & 1 << 9) != 0) coins = in.readInt();
    }
}
