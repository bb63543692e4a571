package game.model;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** What the unit detail popup shows of a unit: its name, its image and the action codes of its titles. */
public class UnitStats implements Body {
    private String name;
    private int imageId;
    private short[] titleIds = new short[0];

    public String getName() { return name; }

    public int getImageId() { return imageId; }

    /** Action codes (1 to 99), each shown as a link that runs it. */
    public short[] getTitleIds() { return titleIds; }

    @Override
    public void read(DataInputStream in) throws IOException {
        name = Body.readString(in);
        imageId = in.readInt();
        titleIds = Body.readShorts(in);
    }
}
