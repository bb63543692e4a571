/*
 * Works in both directions with different fields. write sends only the name and mode given through
 * the setters. read fills the profile shown to another player and leaves mode untouched.
 */
package model.info;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A player as another player sees it: name, rank, title, level, exp, hp, status text and items.
 * Sent, it carries a name and a mode (2: enter the list under this name).
 */
public class PlayerInfo implements Body {
    private String name;
    private int mode;
    private byte rank;
    private String title;
    private short level;
    private int exp, maxExp, hp, maxHp;
    private String status;
    private ItemInfo[] items;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public void setMode(int mode) { this.mode = mode; }

    public byte getRank() { return rank; }

    public String getTitle() { return title; }

    public short getLevel() { return level; }

    public int getExp() { return exp; }

    public int getMaxExp() { return maxExp; }

    public int getHp() { return hp; }

    public int getMaxHp() { return maxHp; }

    public String getStatus() { return status; }

    public ItemInfo[] getItems() { return items; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        // writeUTF throws NullPointerException on a null name, so setName must run before the body
        // is written.
        out.writeUTF(name);
        out.writeInt(mode);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        // read replaces any name set for sending, so a reused instance would next send the
        // received name.
        name = Body.readString(in);
        rank = in.readByte();
        title = Body.readString(in);
        level = in.readShort();
        exp = in.readInt();
        maxExp = in.readInt();
        hp = in.readInt();
        maxHp = in.readInt();
        status = Body.readString(in);
        // The items are read last, each as an ItemInfo of this package.
        items = Body.readArray(in, new ItemInfo[0], ItemInfo::new);
    }
}
