/*
 * Decodes the item menu reply into four usable flags, three detail strings and parallel arrays
 * describing each entry, which the getters expose as they are. Until read runs, the flags are
 * false, the strings null and the arrays empty; read does not set current.
 */
package game.item;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * What the item menu shows (reply 8315): for items 14, 35, 36 and 79 whether they can be used and
 * their details, and the entries of item 38 (name, count, detail, usable) with whether they open
 * their own screen instead. current is the last one received.
 */
public class ItemInfo implements Body {
    public static ItemInfo current;

    private boolean item14Usable, item35Usable, item36Usable, item79Usable;
    private String sharedDetail, item36Detail, item79Detail;
    /**
     * Arrays start empty so callers can loop over them before any reply without a null check.
     */
    private String[] entryNames = new String[0];
    private short[] entryCounts = new short[0];
    private String[] entryDetails = new String[0];
    private boolean entryAction;
    private boolean[] entryUsable = new boolean[0];

    public boolean isItem14Usable() { return item14Usable; }

    public boolean isItem35Usable() { return item35Usable; }

    public boolean isItem36Usable() { return item36Usable; }

    public boolean isItem79Usable() { return item79Usable; }

    public String getSharedDetail() { return sharedDetail; }

    public String getItem36Detail() { return item36Detail; }

    public String getItem79Detail() { return item79Detail; }

    public String[] getEntryNames() { return entryNames; }

    public short[] getEntryCounts() { return entryCounts; }

    public String[] getEntryDetails() { return entryDetails; }

    public boolean hasEntryAction() { return entryAction; }

    public boolean[] getEntryUsable() { return entryUsable; }

    @Override
    public void read(DataInputStream in) throws IOException {
        item14Usable = in.readBoolean();
        item35Usable = in.readBoolean();
        item36Usable = in.readBoolean();
        item79Usable = in.readBoolean();
        sharedDetail = Body.readString(in);
        item36Detail = Body.readString(in);
        item79Detail = Body.readString(in);
        entryNames = readStrings(in);
        // Each array carries its own count and the counts are not compared, so the arrays may
        // differ in length.
        entryCounts = Body.readShorts(in);
        entryDetails = readStrings(in);
        entryAction = in.readBoolean();
        // The count is a signed short; a negative value makes the array creation throw
        // NegativeArraySizeException.
        entryUsable = new boolean[in.readShort()];
        for (int i = 0; i < entryUsable.length; i++)
            entryUsable[i] = in.readBoolean();
    }

    private static String[] readStrings(DataInputStream in) throws IOException {
        // A short count followed by that many strings; a count of 0 gives an empty array.
        String[] a = new String[in.readShort()];
        for (int i = 0; i < a.length; i++)
            a[i] = Body.readString(in);
        return a;
    }
}
