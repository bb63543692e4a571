package game.model;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The player's info and mode uses: uses left, price and gain of each, then the ids of the notices
 * waiting for the player (the body of 0x2008).
 */
public class PlayerInfo implements Body {
    private short infoUsesLeft;
    private int infoPrice, infoGain;
    private short modeUsesLeft;
    private int modePrice, modeGain;
    private short[] notices = new short[0];

    public short getInfoUsesLeft() { return infoUsesLeft; }

    public int getInfoPrice() { return infoPrice; }

    public int getInfoGain() { return infoGain; }

    public short getModeUsesLeft() { return modeUsesLeft; }

    public int getModePrice() { return modePrice; }

    public int getModeGain() { return modeGain; }

    public short[] getNotices() { return notices; }

    public void setNotices(short[] notices) { this.notices = notices; }

    @Override
    public void read(DataInputStream in) throws IOException {
        infoUsesLeft = in.readShort();
        infoPrice = in.readInt();
        infoGain = in.readInt();
        modeUsesLeft = in.readShort();
        modePrice = in.readInt();
        modeGain = in.readInt();
        notices = Body.readShorts(in);
    }
}
