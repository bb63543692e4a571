package business.io;

import engine.core.net.OutgoingPacket;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A packet body built by hand: shorts written in order, then finish(); packet.write(it) copies them. */
public class OutgoingRequest implements OutgoingPacket.Body {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(buffer);
    private byte[] bytes;

    public OutgoingRequest() {
    }

    public void writeShort(short value) {
        if (bytes != null)
            throw new IllegalStateException("written after finish");
        try {
            out.writeShort(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends the writing; the bytes are fixed from here on. */
    public void finish() {
        bytes = buffer.toByteArray();
    }

    @Override
    public void write(DataOutputStream to) throws IOException {
        if (bytes == null)
            finish();
        to.write(bytes);
    }
}
