package game.model;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** The reply that starts a training session: the session, then what it has left. */
public class RepairStart implements Body {
    public final RepairData data = new RepairData();
    private int remaining;

    public int getRemaining() { return remaining; }

    @Override
    public void read(DataInputStream in) throws IOException {
        data.read(in);
        remaining = in.readInt();
    }
}
