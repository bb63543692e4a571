package app.player;

import com.game.app.TestServer.Fields;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the player's packet bodies as the server sends them (the order the client reads): the
 * one place that knows the profile's and the card's wire layout.
 */
public final class Wire {
    public static final int ID = 77, GOLD = 120, GEMS = 30, EXP = 500, HONOR = 40, VIP = 3, POWER = 900;
    public static final short ENERGY = 150;
    public static final int CARD = 5, LEVEL = 12, CARD_EXP = 1234, MAX_EXP = 5000;

    private Wire() {
    }

    /** A card on the wire: the fields below, no other stats, slots or extras. */
    public static final class Card {
        public int id = CARD, rarity = 2, level = LEVEL, power, exp = CARD_EXP, maxExp = MAX_EXP, state;
        public int imageId, score = 4321, ownerId = ID, recoverAmount, classMask;
        public String name = "Hero";
        /** The equipment and skill slots, count first. */
        public Fields equipSlots = out -> out.writeShort(0), skillSlots = out -> out.writeShort(0);

        public void write(DataOutputStream out) throws IOException {
            out.writeInt(id);
            out.writeUTF(name);
            out.writeByte(rarity);
            out.writeShort(0);
            out.writeInt(level);
            for (int i = 0; i < 8; i++)
                out.writeInt(0);
            out.writeInt(power);
            out.writeInt(exp);
            out.writeInt(maxExp);
            out.writeByte(state);
            out.writeInt(0);
            out.writeShort(0);
            out.writeShort(0);
            out.writeInt(0);
            out.writeBoolean(false);
            equipSlots.write(out);
            skillSlots.write(out);
            out.writeShort(0);
            out.writeShort(0);
            out.writeInt(imageId);
            out.writeInt(score);
            out.writeInt(ownerId);
            out.writeInt(recoverAmount);
            out.writeInt(classMask);
        }
    }

    /** A card with no stats, slots or extras. */
    public static void card(DataOutputStream out, int id, String name, int rarity, int level, int state,
            int ownerId) throws IOException {
        card(out, id, name, rarity, level, 0, state, ownerId);
    }

    /** A card with this power and no other stats, slots or extras. */
    public static void card(DataOutputStream out, int id, String name, int rarity, int level, int power,
            int state, int ownerId) throws IOException {
        Card c = new Card();
        c.id = id;
        c.name = name;
        c.rarity = rarity;
        c.level = level;
        c.power = power;
        c.state = state;
        c.ownerId = ownerId;
        c.write(out);
    }

    /** A profile on the wire; the fields start at the values above, one lead card ("Hero", rarity 2). */
    public static final class Profile {
        public int id = ID, gold = GOLD, gems = GEMS, exp = EXP, honor = HONOR, vipLevel = VIP, power = POWER;
        public String name = "Player";
        public short energy = ENERGY;
        public final List<Fields> cards = new ArrayList<>();
        /** True when the one writer in cards writes the count itself. */
        public boolean cardsCounted;
        /** Resource entries: type, amount. */
        public int[][] resources = {{8, 25999}, {9, 7}};
        public byte[] unlockFlags = new byte[0];
        public int guildId, rankScore;
        /** The extra (market inventory) slots and the items, count first. */
        public Fields extraSlots = out -> out.writeShort(0), items = out -> out.writeShort(0);
        /** Formation rows of card indexes, each row's rank, the row in use. */
        public byte[][] formation = new byte[0][];
        public byte[] rankIndexes = new byte[0];
        public byte activeFormation;
        /** 0: not in a guild (the paged list offers the name button). */
        public byte status;
        /** 0: action code 9 opens the paged list, else the rewards. */
        public byte mode;

        public Profile() {
            cards.add(out -> card(out, CARD, "Hero", 2, LEVEL, 0, ID));
        }

        public void write(DataOutputStream out) throws IOException {
            out.writeInt(id);
            out.writeUTF(name);
            out.write(new byte[] {1, 0, 0});
            for (int v : new int[] {gold, gems, exp, honor, 0, vipLevel, power})
                out.writeInt(v);
            out.writeShort(energy);
            out.writeByte(0);
            out.writeShort(0);
            if (!cardsCounted)
                out.writeShort(cards.size());
            for (Fields card : cards)
                card.write(out);
            for (int i = 0; i < 3; i++)
                out.writeShort(0);
            extraSlots.write(out);
            out.writeShort(0);
            out.writeShort(resources.length);
            for (int[] r : resources) {
                out.writeByte(r[0]);
                out.writeInt(r[1]);
            }
            out.writeShort(0);
            out.writeShort(0);
            out.writeShort(unlockFlags.length);
            out.write(unlockFlags);
            out.writeShort(0);
            out.writeByte(status);
            out.writeInt(guildId);
            out.writeUTF("");
            out.writeInt(rankScore);
            out.writeInt(0);
            out.writeInt(0);
            out.writeByte(0);
            out.writeShort(0);
            out.writeShort(formation.length);
            for (byte[] row : formation) {
                out.writeShort(row.length);
                out.write(row);
            }
            out.writeShort(rankIndexes.length);
            out.write(rankIndexes);
            out.writeByte(activeFormation);
            items.write(out);
            out.writeByte(mode);
        }

        /** Makes this the player's profile, as the profile packet would. */
        public void load() throws IOException {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            write(new DataOutputStream(bytes));
            net.protocol.Request.incoming(PlayerSync.PROFILE, bytes.toByteArray()).read(PlayerData.instance.getProfile());
        }
    }

    /** The profile with the values above, resources type 8 (25999) and 9 (7), these unlock flags, no guild. */
    public static void profile(DataOutputStream out, byte[] unlockFlags) throws IOException {
        Profile p = new Profile();
        p.unlockFlags = unlockFlags;
        p.write(out);
    }
}
