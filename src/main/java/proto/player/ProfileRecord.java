/*
 * Decodes one record entry: an int id, then its text.
 */
package proto.player;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** One entry of the player's record list. */
public class ProfileRecord implements Body {
    private int id;
    private String text;

    @Override
    public void read(DataInputStream in) throws IOException {
        // The id must precede the text; swapping them would misread the stream.
        id = in.readInt();
        text = Body.readString(in);
    }
}
