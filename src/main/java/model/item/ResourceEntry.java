package model.item;

import com.game.app.GameApp;
import com.game.app.R;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * An amount of one resource type held by the player. Its other names are subclasses, down to
 * proto.common.ResourceEntry, what the inventory holds.
 */
public class ResourceEntry implements Body {
    /** Resource names by type, as cost lines show them; only type 8 (the coins) is known. */
    public static final String[] names = new String[16];

    static {
        java.util.Arrays.fill(names, "");
        if (GameApp.getInstance() != null)
            names[8] = GameApp.getInstance().getString(R.string.tR).trim();
    }

    private byte type;
    private int amount;

    public byte getType() { return type; }

    public void setType(byte type) { this.type = type; }

    public int getAmount() { return amount; }

    public int getCount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    @Override
    public void read(DataInputStream in) throws IOException {
        type = in.readByte();
        amount = in.readInt();
    }
}
