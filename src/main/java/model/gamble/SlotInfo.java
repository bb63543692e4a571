/*
 * Decodes one slot tile. read takes, in a fixed order, the slot's id, whether it is occupied, its
 * name, icon, gold and upgradable flags, a count, the offered item names and counts, and a note.
 */
package model.gamble;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** One tile of the slot screen: what the slot holds, if anything, and what it offers. */
public class SlotInfo implements Body {
    private int id;
    private boolean occupied;
    private String name;
    private short iconId;
    private boolean gold;
    private boolean upgradable;
    private int count;
    /**
     * Both item arrays start empty, so their getters return no entries rather than null before
     * read. name and note stay null until then.
     */
    private String[] itemNames = new String[0];
    private byte[] itemCounts = new byte[0];
    private String note;

    public int getId() { return id; }

    public boolean isOccupied() { return occupied; }

    public String getName() { return name; }

    public short getIconId() { return iconId; }

    public boolean isGold() { return gold; }

    public boolean isUpgradable() { return upgradable; }

    /** The count the gamble window's title shows for this slot. */
    public int getCount() { return count; }

    public String[] getItemNames() { return itemNames; }

    public byte[] getItemCounts() { return itemCounts; }

    public String getNote() { return note; }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        occupied = in.readBoolean();
        name = Body.readString(in);
        iconId = in.readShort();
        gold = in.readBoolean();
        upgradable = in.readBoolean();
        count = in.readInt();
        // The names arrive as a short count followed by that many strings. The counts come after
        // them as a separate list read by Body.readBytes.
        itemNames = new String[in.readShort()];
        for (int i = 0; i < itemNames.length; i++)
            itemNames[i] = Body.readString(in);
        itemCounts = Body.readBytes(in);
        note = Body.readString(in);
    }
}
