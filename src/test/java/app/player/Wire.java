package app.player;

import java.io.DataOutputStream;
import java.io.IOException;

/** Writes the player's packet bodies as the server sends them (the order the client reads). */
public final class Wire {
    public static final int ID = 77, GOLD = 120, GEMS = 30, EXP = 500, HONOR = 40, VIP = 3, POWER = 900;
    public static final short ENERGY = 150;
    public static final int CARD = 5, LEVEL = 12, CARD_EXP = 1234, MAX_EXP = 5000;

    private Wire() {
    }

    /** A card with no stats, slots or extras. */
    public static void card(DataOutputStream out, int id, String name, int rarity, int level, int state,
            int ownerId) throws IOException {
        out.writeInt(id);
        out.writeUTF(name);
        out.writeByte(rarity);
        out.writeShort(0);
        out.writeInt(level);
        for (int i = 0; i < 9; i++)
            out.writeInt(0);
        out.writeInt(CARD_EXP);
        out.writeInt(MAX_EXP);
        out.writeByte(state);
        out.writeInt(0);
        out.writeShort(0);
        out.writeShort(0);
        out.writeInt(0);
        out.writeBoolean(false);
        for (int i = 0; i < 4; i++)
            out.writeShort(0);
        out.writeInt(0);
        out.writeInt(4321);
        out.writeInt(ownerId);
    }

    /**
     * The profile with the values above, one lead card ("Hero", rarity 2), resources type 8
     * (25999) and 9 (7), the given unlock flags and no guild.
     */
    public static void profile(DataOutputStream out, byte[] unlockFlags) throws IOException {
        out.writeInt(ID);
        out.writeUTF("Player");
        out.write(new byte[] {1, 0, 0});
        for (int v : new int[] {GOLD, GEMS, EXP, HONOR, 0, VIP, POWER})
            out.writeInt(v);
        out.writeShort(ENERGY);
        out.writeByte(0);
        out.writeShort(0);
        out.writeShort(1);
        card(out, CARD, "Hero", 2, LEVEL, 0, ID);
        for (int i = 0; i < 5; i++)
            out.writeShort(0);
        out.writeShort(2);
        out.writeByte(8);
        out.writeInt(25999);
        out.writeByte(9);
        out.writeInt(7);
        out.writeShort(0);
        out.writeShort(0);
        out.writeShort(unlockFlags.length);
        out.write(unlockFlags);
        out.writeShort(0);
        out.writeInt(0);
        out.writeUTF("");
    }
}
