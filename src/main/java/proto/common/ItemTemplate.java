package proto.common;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** The fixed definition of an item kind, as ItemData.getTemplate() gives it. */
public class ItemTemplate implements Body {
    private int linkId;
    private String name;

    /** The id of the item this kind links to; 0 or less for none. */
    public int getLinkId() { return linkId; }

    public String getName() { return name; }

    @Override
    public void read(DataInputStream in) throws IOException {
        linkId = in.readInt();
        name = Body.readString(in);
    }
}
