package game.model;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * One entry of the paged list: its key, id, name, text, level, progress out of a target, state
 * (1 and 2 offer an action) and the current amount out of what the next level needs.
 */
public class Quest implements Body {
    private short key;
    private short id;
    private String name;
    private String description;
    private short level;
    private short progress, target;
    private byte state;
    private int current, needed;

    public short getKey() { return key; }

    public short getId() { return id; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    public short getLevel() { return level; }

    public short getProgress() { return progress; }

    public short getTarget() { return target; }

    public byte getState() { return state; }

    public void setState(byte state) { this.state = state; }

    public int getCurrent() { return current; }

    public int getNeeded() { return needed; }

    @Override
    public void read(DataInputStream in) throws IOException {
        key = in.readShort();
        id = in.readShort();
        name = Body.readString(in);
        description = Body.readString(in);
        level = in.readShort();
        progress = in.readShort();
        target = in.readShort();
        state = in.readByte();
        current = in.readInt();
        needed = in.readInt();
    }
}
