package proto.common;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** One item: its id, flags (2 links to another item, 4 can be a link target) and kind. */
public class ItemData implements Body {
    private int id;
    private int flags;
    private ItemTemplate template = new ItemTemplate();

    public int getId() { return id; }

    public int getFlags() { return flags; }

    public ItemTemplate getTemplate() { return template; }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        flags = in.readInt();
        template.read(in);
    }
}
