package game.model;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A training session: the exp it has given and whether it runs. The client ends it by stopping
 * and settling it, and sends that final state back.
 */
public class RepairData implements Body {
    private int exp;
    private boolean active;
    private boolean stopped;
    private boolean settled;

    public int getExp() { return exp; }

    public void setExp(int exp) { this.exp = exp; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public void stop() { stopped = true; }

    public void settle() { settled = true; }

    @Override
    public void read(DataInputStream in) throws IOException {
        exp = in.readInt();
        active = in.readBoolean();
        stopped = in.readBoolean();
        settled = in.readBoolean();
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(exp);
        out.writeBoolean(active);
        out.writeBoolean(stopped);
        out.writeBoolean(settled);
    }
}
