package app.formation;

import app.player.PlayerData;
import app.player.Wire;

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
        app.dialog.Wire.slot(index, name == null ? null
                : app.dialog.Wire.item(0, name, 0, 1, 0, 0, 0, app.dialog.Wire.recipe(1), grade, level, exp), state).to(out);
    }

    /** A card: id, name, level, then its skill slots as the writer gives them (count first). */
    public static void card(DataOutputStream out, int id, String name, int level, Fields skillSlots)
            throws IOException {
        Wire.Card c = new Wire.Card();
        c.id = id;
        c.name = name;
        c.level = level;
        c.skillSlots = skillSlots;
        c.write(out);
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
        Wire.Profile p = new Wire.Profile();
        p.id = 1;
        p.name = "me";
        p.gold = gold;
        p.gems = 0;
        p.exp = exp;
        p.honor = 0;
        p.vipLevel = 0;
        p.power = 0;
        p.energy = (short) energy;
        p.cards.clear();
        p.cards.add(cards);
        p.cardsCounted = true;
        p.resources = new int[][] {{8, coins}};
        p.extraSlots = extraSlots;
        p.items = items;
        p.load();
        ResourceEntry entry = new ResourceEntry();
        entry.setType((byte) 8);
        entry.setAmount(coins);
        PlayerData.instance.getInventory().setEntries(new ResourceEntry[]{entry});
    }
}
