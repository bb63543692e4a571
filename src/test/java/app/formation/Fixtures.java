package app.formation;

import app.player.PlayerData;

import com.game.app.TestServer.Fields;

import proto.common.ResourceEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The player's profile loaded the way it arrives: its fields written in wire order, then read. */
public final class Fixtures {
    /** No entries: a count of 0. */
    public static final Fields NONE = out -> out.writeShort(0);

    /** A card slot (index, state) with an item of that name, grade, level and exp, or none (name null). */
    public static void slot(DataOutputStream out, int index, int state, String name, int grade, int level, int exp)
            throws IOException {
        out.writeInt(index);
        out.writeBoolean(name != null);
        if (name != null) {
            out.write(new byte[12]);
            out.writeUTF(name);
            out.writeByte(grade);
            out.writeInt(500);
            out.writeInt(level);
            out.writeInt(exp);
        }
        out.writeByte(state);
    }

    /** A card: id, name, level, then its skill slots as the writer gives them (count first). */
    public static void card(DataOutputStream out, int id, String name, int level, Fields skillSlots)
            throws IOException {
        out.writeInt(id);
        out.writeUTF(name);
        out.write(new byte[3]);
        out.writeInt(level);
        out.write(new byte[58]);
        out.writeShort(0);
        skillSlots.write(out);
        out.write(new byte[4]);
    }

    /** One card of that id and level, with no slots. */
    public static Fields lead(int id, int level) {
        return out -> {
            out.writeShort(1);
            card(out, id, "Lead", level, NONE);
        };
    }

    /** The profile: gold, exp (points), energy, cards, extra (inventory) slots, items; coins (type 8). */
    public static void load(int gold, int exp, int energy, int coins, Fields cards, Fields extraSlots, Fields items)
            throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(1);
        out.writeUTF("me");
        out.write(new byte[3]);
        for (int v : new int[]{gold, 0, exp, 0, 0, 0, 0})
            out.writeInt(v);
        out.writeShort(energy);
        out.write(new byte[3]);
        cards.write(out);
        out.write(new byte[6]);
        extraSlots.write(out);
        out.write(new byte[12]);
        items.write(out);
        PlayerData.instance.getProfile().read(new DataInputStream(new ByteArrayInputStream(buf.toByteArray())));
        ResourceEntry entry = new ResourceEntry();
        entry.setType((byte) 8);
        entry.setAmount(coins);
        PlayerData.instance.getInventory().setEntries(new ResourceEntry[]{entry});
    }
}
