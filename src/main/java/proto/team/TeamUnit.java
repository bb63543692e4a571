package proto.team;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A hero of the team: its name and icon (what its cell shows) and the equipment it holds, if any. */
public class TeamUnit implements Body {
    private String name;
    private int iconId;
    private Equipment equipment;

    public String getName() { return name; }

    public int getIconId() { return iconId; }

    public Equipment getEquipment() { return equipment; }

    @Override
    public void read(DataInputStream in) throws IOException {
        name = Body.readString(in);
        iconId = in.readInt();
        equipment = in.readBoolean() ? Body.read(in, new Equipment()) : null;
    }
}
