package model.info;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** An item in a player's list: its id, name, rarity (from 1), whether it is owned, count and special value. */
public class ItemInfo implements Body {
    private int id;
    private String name;
    private byte rarity;
    private boolean owned;
    private int count;
    private int special;

    public int getId() { return id; }

    public String getName() { return name; }

    public byte getRarity() { return rarity; }

    public void setRarity(byte rarity) { this.rarity = rarity; }

    public boolean isOwned() { return owned; }

    public int getCount() { return count; }

    public int getSpecial() { return special; }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        name = Body.readString(in);
        rarity = in.readByte();
        owned = in.readBoolean();
        count = in.readInt();
        special = in.readInt();
    }
}
