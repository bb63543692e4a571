/*
 * Decodes a room list into ResultPacket entries, each of which reads its own fields in turn.
 */
package app.net;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A list of lobby rooms (the body of 13314). */
public class ResultListPacket implements Body {
    /**
     * Starts empty rather than null, so getResults gives no rooms before read runs.
     */
    private ResultPacket[] results = new ResultPacket[0];

    public ResultPacket[] getResults() { return results; }

    @Override
    public void read(DataInputStream in) throws IOException {
        results = Body.readArray(in, new ResultPacket[0], ResultPacket::new);
    }
}
