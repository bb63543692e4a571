package model.squad;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** One squad change: type 0 a known unit's new deploy state, type 1 a new unit. */
public class SquadChange implements Body {
    private byte type;
    private Unit unit = new Unit();

    public int getType() { return type; }

    public Unit getUnit() { return unit; }

    @Override
    public void read(DataInputStream in) throws IOException {
        type = in.readByte();
        unit.read(in);
    }
}
