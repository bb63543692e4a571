package proto.team;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** Packets 8231, 8240 and 8241: the ready (deployed) and reserve heroes, and the index a single change goes to. */
public class TeamData implements Body {
    private TeamUnit[] readyUnits = new TeamUnit[0];
    private TeamUnit[] reserveUnits = new TeamUnit[0];
    private byte index;

    public TeamUnit[] getReadyUnits() { return readyUnits; }

    public TeamUnit[] getReserveUnits() { return reserveUnits; }

    public byte getIndex() { return index; }

    @Override
    public void read(DataInputStream in) throws IOException {
        readyUnits = Body.readArray(in, new TeamUnit[0], TeamUnit::new);
        reserveUnits = Body.readArray(in, new TeamUnit[0], TeamUnit::new);
        index = in.readByte();
    }
}
