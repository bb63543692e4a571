package app.formation;

import app.player.PlayerData;

import proto.common.ResourceEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The player's profile loaded the way it arrives: its fields written in wire order, then read. */
public final class Fixtures {
    /** A card slot (index, state) holding an item of that name, grade, level and exp, or none (name null). */
    public static void slot(DataOutputStream out, int index, int state, String name, int grade, int level, int exp)
            throws IOException {
        out.writeInt(index);
        out.writeBoolean(name != null);
        if (name != null) {
            out.writeInt(index + 100);
            out.writeInt(0);
            out.writeInt(0);
            out.writeUTF(name);
            out.writeByte(grade);
            out.writeInt(500);
            out.writeInt(level);
            out.writeInt(exp);
        }
        out.writeByte(state);
    }

    /** A card: id, name, level, then its skill slots as the writer gives them (count first). */
    public static void card(DataOutputStream out, int id, String name, int level, TestFields skillSlots)
            throws IOException {
        out.writeInt(id);
        out.writeUTF(name);
        out.writeByte(1);
        out.writeShort(0);
        out.writeInt(level);
        for (int i = 0; i < 11; i++)
            out.writeInt(0);
        out.writeByte(0);
        out.writeInt(0);
        out.writeShort(7);
        out.writeShort(0);
        out.writeInt(0);
        out.writeBoolean(false);
        out.writeShort(0);
        skillSlots.write(out);
        out.writeShort(0);
        out.writeShort(0);
    }

    /** Writes fields in wire order. */
    public interface TestFields {
        void write(DataOutputStream out) throws IOException;
    }

    /**
     * The profile: gold, exp (points), energy, the cards (count first), the extra (inventory)
     * slots (count first) and the items (count first); coins (type 8) in the inventory.
     */
    public static void load(int gold, int exp, int energy, int coins, TestFields cards, TestFields extraSlots,
            TestFields items) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(1);
        out.writeUTF("me");
        out.write(new byte[3]);
        for (int v : new int[]{gold, 0, exp, 0, 0, 0, 0})
            out.writeInt(v);
        out.writeShort(energy);
        out.writeByte(0);
        out.writeShort(0);
        cards.write(out);
        out.writeShort(0);
        out.writeShort(0);
        out.writeShort(0);
        extraSlots.write(out);
        for (int i = 0; i < 6; i++)
            out.writeShort(0);
        items.write(out);
        PlayerData.instance.getProfile().read(new DataInputStream(new ByteArrayInputStream(buf.toByteArray())));
        ResourceEntry entry = new ResourceEntry();
        entry.setType((byte) 8);
        entry.setAmount(coins);
        PlayerData.instance.getInventory().setEntries(new ResourceEntry[]{entry});
    }

    /** No entries: a count of 0. */
    public static final TestFields NONE = out -> out.writeShort(0);

    /** One card of that id and level, with no slots. */
    public static TestFields lead(int id, int level) {
        return out -> {
            out.writeShort(1);
            card(out, id, "Lead", level, NONE);
        };
    }

}
