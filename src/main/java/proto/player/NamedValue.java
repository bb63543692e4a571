/*
 * Decodes one name and its int value; CardExtra keeps these and matches them by name when merging.
 */
package proto.player;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A counter kept under a name. */
public class NamedValue implements Body {
    private String name;
    private int value;

    public String getName() { return name; }

    public int getValue() { return value; }

    @Override
    public void read(DataInputStream in) throws IOException {
        name = Body.readString(in);
        // Four bytes, big-endian.
        value = in.readInt();
    }
}
