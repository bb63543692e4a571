package game.model;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** One reward of a reward list: the action code whose icon it shows, its name and description. */
public class RewardItem implements Body {
    private short iconId;
    private String name, description;

    public short getIconId() { return iconId; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    @Override
    public void read(DataInputStream in) throws IOException {
        iconId = in.readShort();
        name = Body.readString(in);
        description = Body.readString(in);
    }
}
