/*
 * Decodes one chapter from a server reply and keeps it for display. read fills every field from
 * the stream in a fixed order, and the getters hand the values out. Setters let seven fields be
 * replaced later: success rate, bonus, score, attempts, coins, check state and rank. Each of those
 * is also a field that ChapterState can carry.
 */
package model.chapter;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A chapter as StageScreen shows it: name, level, cover icon, total and remaining count, success
 * rate (%), bonus, score, attempts, coins, the check box, rank (hundredths) and the results the
 * hint button uses in turn (1 a hit).
 */
public class Chapter implements Body {
    private String name;
    private short level;
    private short iconId;
    private int total, remaining;
    private byte successRate;
    private short bonus;
    private int score, attempts, coins;
    private boolean checkState;
    private int rank;
    /**
     * Starts as an empty array, so getHintResults returns no results rather than null before read
     * runs.
     */
    private byte[] hintResults = new byte[0];

    public String getName() { return name; }

    public short getLevel() { return level; }

    public short getIconId() { return iconId; }

    public int getTotal() { return total; }

    public int getRemaining() { return remaining; }

    public byte getSuccessRate() { return successRate; }

    public void setSuccessRate(byte successRate) { this.successRate = successRate; }

    public short getBonus() { return bonus; }

    public void setBonus(short bonus) { this.bonus = bonus; }

    public int getScore() { return score; }

    public void setScore(int score) { this.score = score; }

    public int getAttempts() { return attempts; }

    public void setAttempts(int attempts) { this.attempts = attempts; }

    public int getCoins() { return coins; }

    public void setCoins(int coins) { this.coins = coins; }

    public boolean getCheckState() { return checkState; }

    public void setCheckState(boolean checkState) { this.checkState = checkState; }

    public int getRank() { return rank; }

    public void setRank(int rank) { this.rank = rank; }

    public byte[] getHintResults() { return hintResults; }

    @Override
    public void read(DataInputStream in) throws IOException {
        // The reads must keep this order and these widths because the stream has no field tags;
        // moving or resizing one read shifts every field after it.
        name = Body.readString(in);
        level = in.readShort();
        iconId = in.readShort();
        total = in.readInt();
        remaining = in.readInt();
        // Read as one signed byte, so the value ranges from -128 to 127.
        successRate = in.readByte();
        bonus = in.readShort();
        score = in.readInt();
        attempts = in.readInt();
        coins = in.readInt();
        checkState = in.readBoolean();
        rank = in.readInt();
        hintResults = Body.readBytes(in);
    }
}
