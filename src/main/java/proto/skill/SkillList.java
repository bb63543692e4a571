package proto.skill;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The skills offered for a choice, one row each (name, amount, id, level, bonus and the notice
 * shown when it is used), the window's title, and a status text per request mode.
 */
public class SkillList implements Body {
    private String title;
    private String[] names = new String[0];
    private int[] amounts = new int[0];
    private byte[] ids = new byte[0];
    private byte[] levels = new byte[0];
    private short[] bonuses = new short[0];
    private String[] messages = new String[0];
    private String[] statuses = new String[0];

    public String getTitle() { return title; }

    public String[] getNames() { return names; }

    public int[] getAmounts() { return amounts; }

    public byte[] getIds() { return ids; }

    public byte[] getLevels() { return levels; }

    public short[] getBonuses() { return bonuses; }

    public String[] getMessages() { return messages; }

    public String getStatus(byte mode) { return statuses[mode]; }

    /** The row whose id is the key, or -1. */
    public int indexOf(int key) {
        for (int i = 0; i < ids.length; i++)
            if (ids[i] == key)
                return i;
        return -1;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        title = in.readBoolean() ? Body.readString(in) : null;
        names = readStrings(in);
        amounts = new int[in.readShort()];
        for (int i = 0; i < amounts.length; i++)
            amounts[i] = in.readInt();
        ids = Body.readBytes(in);
        levels = Body.readBytes(in);
        bonuses = Body.readShorts(in);
        messages = readStrings(in);
        statuses = readStrings(in);
    }

    private static String[] readStrings(DataInputStream in) throws IOException {
        String[] a = new String[in.readShort()];
        for (int i = 0; i < a.length; i++)
            a[i] = Body.readString(in);
        return a;
    }
}
