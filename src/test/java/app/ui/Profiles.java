package app.ui;

import app.player.PlayerData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

/** A profile as the server sends it, read into PlayerData's: the fields the tests use, the rest empty. */
public final class Profiles {
    private Profiles() {
    }

    public static void load(int playerId, int gold, int gems, long guildId, int cards, byte[][] formation,
            byte[] ranks, int active) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(playerId);
        out.writeUTF("Me");
        out.write(new byte[3]);
        out.writeInt(gold);
        out.writeInt(gems);
        out.write(new byte[5 * 4 + 2 + 1 + 2]);
        out.writeShort(cards);
        for (int i = 0; i < cards; i++) {
            out.writeInt(100 + i);
            out.writeUTF("Card" + i);
            out.write(new byte[1 + 2 + 12 * 4 + 1 + 4 + 2 + 2 + 4 + 1 + 4 * 2]);
            out.writeInt(500 + i);
            out.writeInt(20 + i);
        }
        out.write(new byte[10 * 2]);
        out.writeLong(guildId);
        out.writeShort(formation.length);
        for (byte[] row : formation) {
            out.writeShort(row.length);
            out.write(row);
        }
        out.writeShort(ranks.length);
        out.write(ranks);
        out.writeByte(active);
        try {
            PlayerData.instance.getProfile().read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        } catch (EOFException e) {
            // Fields after these keep their defaults, as a short packet leaves them.
        }
    }
}
