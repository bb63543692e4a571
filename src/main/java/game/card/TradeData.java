/*
 * Builds a request body in memory: callers push bytes, shorts and ints into the buffer in wire
 * order, and write copies everything buffered so far to the outgoing stream.
 */
package game.card;

import engine.core.net.OutgoingPacket.Body;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** The body of request 8292 (move a card between slots), written field by field as a stream: write(int) writes one byte. */
public class TradeData implements Body {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final DataOutputStream data = new DataOutputStream(buffer);

    public TradeData() {
    }

    public void write(int b) {
        try {
            data.write(b);
        } catch (IOException e) {
            // The buffer is in memory, so wrapping only spares callers the checked exception.
            throw new IllegalStateException(e);
        }
    }

    public void writeByte(int v) {
        write(v);
    }

    public void writeShort(int v) {
        try {
            // Two bytes, high byte first: 8292 gives 0x20 then 0x64.
            data.writeShort(v);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeInt(int v) {
        try {
            data.writeInt(v);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        // DataOutputStream passes writes straight into buffer, so no flush is needed; the buffer
        // is never reset, so later writes append.
        out.write(buffer.toByteArray());
    }
}
