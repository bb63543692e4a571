package proto.task;

import engine.core.net.OutgoingPacket.Body;
import proto.item.Item;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * One task: its id, state (0 done, 1 under way, 2 ready to claim, 3 failed), title, text, reward
 * items and the time left (0 for none).
 */
public class Task implements Body {
    private int id;
    private byte state;
    private String title;
    private String description;
    private Item[] rewards;
    private long remainingTime;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public byte getState() { return state; }

    public void setState(byte state) { this.state = state; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    /** The reward items, or null when the task gives none. */
    public Item[] getRewards() { return rewards; }

    public long getRemainingTime() { return remainingTime; }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        state = in.readByte();
        title = Body.readString(in);
        description = Body.readString(in);
        rewards = Body.readArray(in, new Item[0], Item::new);
        if (rewards.length == 0)
            rewards = null;
        remainingTime = in.readLong();
    }
}
