package data.card;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** What wearing an item needs: the hero's level and one of the classes in the mask. */
public class Equipment implements Body {
    private int requiredLevel;
    private int classMask;

    public int getRequiredLevel() { return requiredLevel; }

    public int getClassMask() { return classMask; }

    @Override
    public void read(DataInputStream in) throws IOException {
        requiredLevel = in.readInt();
        classMask = in.readInt();
    }
}
