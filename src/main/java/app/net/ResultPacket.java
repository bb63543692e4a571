package app.net;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * One lobby room: its id, item type (0 to 4, an index of the item names), title and level, owner
 * and guest names, members, players in it (of 2) and state.
 */
public class ResultPacket implements Body {
    private int id;
    private byte type;
    private String title;
    private short level;
    private String ownerName, guestName;
    private short members;
    private byte playerCount, state;

    public int getId() { return id; }

    public byte getType() { return type; }

    public String getTitle() { return title; }

    public short getLevel() { return level; }

    public String getOwnerName() { return ownerName; }

    public String getGuestName() { return guestName; }

    public short getMembers() { return members; }

    public byte getPlayerCount() { return playerCount; }

    public byte getState() { return state; }

    public void setState(byte state) { this.state = state; }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        type = in.readByte();
        title = Body.readString(in);
        level = in.readShort();
        ownerName = Body.readString(in);
        guestName = Body.readString(in);
        members = in.readShort();
        playerCount = in.readByte();
        state = in.readByte();
    }
}
