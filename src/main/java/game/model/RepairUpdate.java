package game.model;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A change of the running training session. On the wire: a presence mask (bit 0 exp, bit 1
 * active), then each present field in this order.
 */
public class RepairUpdate implements Body {
    private Integer exp;
    private Boolean active;

    public boolean hasExpChange() { return exp != null; }

    public int getExp() { return exp; }

    public boolean hasActiveChange() { return active != null; }

    public boolean isActive() { return active; }

    @Override
    public void read(DataInputStream in) throws IOException {
        int m = in.readInt();
        if ((m & 1) != 0) exp = in.readInt();
        if ((m & 1 << 1) != 0) active = in.readBoolean();
    }
}
