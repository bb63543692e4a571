/*
 * Decodes a list of lobby messages into ResultTextPacket entries, each of which reads its own
 * fields.
 */
package app.net;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A list of lobby messages. */
public class ResultTextListPacket implements Body {
    /**
     * Starts empty rather than null, so getTexts gives no messages before read runs.
     */
    private ResultTextPacket[] texts = new ResultTextPacket[0];

    public ResultTextPacket[] getTexts() { return texts; }

    @Override
    public void read(DataInputStream in) throws IOException {
        texts = Body.readArray(in, new ResultTextPacket[0], ResultTextPacket::new);
    }
}
