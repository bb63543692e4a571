package data.card;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataOutputStream;
import java.io.IOException;

/** Moves the item of a slot: the owning hero, the level, the slot index and the destination. */
public class MoveRequest implements Body {
    private int ownerId;
    private byte level;
    private int slotIndex;
    private int destination;

    public void setOwnerId(int ownerId) { this.ownerId = ownerId; }

    public void setLevel(byte level) { this.level = level; }

    public void setSlotIndex(int slotIndex) { this.slotIndex = slotIndex; }

    public void setDestination(int destination) { this.destination = destination; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(ownerId);
        out.writeByte(level);
        out.writeInt(slotIndex);
        out.writeInt(destination);
    }
}
