package model.player;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** The player's lobby status: rooms the player is active in, and free room slots. */
public class PlayerStatus implements Body {
    private byte activeCount, freeSlots;

    public byte getActiveCount() { return activeCount; }

    public byte getFreeSlots() { return freeSlots; }

    @Override
    public void read(DataInputStream in) throws IOException {
        activeCount = in.readByte();
        freeSlots = in.readByte();
    }
}
