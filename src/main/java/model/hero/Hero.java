package model.hero;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The player's hero: its guild rank and the quests it has done. The server sends it (HERO) when
 * it changes; app.player.PlayerSync reads it, registered at start with the player's packets.
 */
public class Hero implements Body {
    /** The hero packet opcode. */
    public static final short HERO = 12593;
    public static final Hero instance = new Hero();

    /** A number the hero holds. */
    public static final class Value {
        private byte value;

        public byte getValue() { return value; }
    }

    public final Value guildRank = new Value();
    private short[] doneQuests = new short[0];

    public boolean isQuestDone(short id) {
        for (short q : doneQuests)
            if (q == id)
                return true;
        return false;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        guildRank.value = in.readByte();
        doneQuests = Body.readShorts(in);
    }
}
