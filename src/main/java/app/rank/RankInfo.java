package app.rank;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A ranked name: its rank (0-2), tier (0-3) and name, as the HUD's status line shows it. */
public class RankInfo implements Body {
    private byte rank;
    private byte tier;
    private String name;

    public byte getRank() { return rank; }

    public byte getTier() { return tier; }

    public String getName() { return name; }

    @Override
    public void read(DataInputStream in) throws IOException {
        rank = in.readByte();
        tier = in.readByte();
        name = Body.readString(in);
    }
}
