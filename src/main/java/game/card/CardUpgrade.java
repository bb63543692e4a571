package game.card;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A card's growth: its level and the experience it has gathered. */
public class CardUpgrade implements Body {
    private int level;
    private int experience;

    public int getLevel() { return level; }

    public int getExperience() { return experience; }

    @Override
    public void read(DataInputStream in) throws IOException {
        level = in.readInt();
        experience = in.readInt();
    }
}
