package engine.core.net;

import android.util.Log;

import net.protocol.Request;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.function.Supplier;

/**
 * A packet: its opcode and its body. Outgoing packets are made by create(opcode) and filled with
 * write/setBody/writeShort; incoming ones are read field by field into data objects.
 */
public class OutgoingPacket {
    /**
     * A data object that writes and reads its fields in one fixed order. Strings are UTF, arrays
     * a short count and then their elements.
     */
    public interface Body {
        default void write(DataOutputStream out) throws IOException {
        }

        default void read(DataInputStream in) throws IOException {
        }

        static String readString(DataInputStream in) throws IOException {
            return in.readUTF();
        }

        static <T extends Body> T read(DataInputStream in, T body) throws IOException {
            body.read(in);
            return body;
        }

        static <T extends Body> T[] readArray(DataInputStream in, T[] empty, Supplier<T> make) throws IOException {
            T[] a = Arrays.copyOf(empty, in.readShort());
            for (int i = 0; i < a.length; i++)
                a[i] = read(in, make.get());
            return a;
        }

        static byte[] readBytes(DataInputStream in) throws IOException {
            byte[] a = new byte[in.readShort()];
            in.readFully(a);
            return a;
        }

        static short[] readShorts(DataInputStream in) throws IOException {
            short[] a = new short[in.readShort()];
            for (int i = 0; i < a.length; i++)
                a[i] = in.readShort();
            return a;
        }
    }

    private final short opcode;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(buffer);
    private DataInputStream in;

    protected OutgoingPacket(short opcode) {
        this.opcode = opcode;
    }

    public static Request create(short opcode) {
        return new Request(opcode);
    }

    public static Request obtain(short opcode) {
        return new Request(opcode);
    }

    public final short getOpcode() {
        return opcode;
    }

    public short getCommand() {
        return getOpcode();
    }

    /** The bytes written so far, or the bytes an incoming packet arrived with. */
    public final byte[] getBody() {
        return buffer.toByteArray();
    }

    protected final void setIncoming(byte[] body) {
        buffer.write(body, 0, body.length);
        in = new DataInputStream(new ByteArrayInputStream(body));
    }

    public void write(Object body) {
        try {
            ((Body) body).write(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setBody(Object body) {
        write(body);
    }

    public void writeShort(short value) {
        try {
            out.writeShort(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the next fields of an incoming packet into the data object; a short body leaves the rest unset. */
    public void read(Object body) {
        if (in == null)
            in = new DataInputStream(new ByteArrayInputStream(getBody()));
        try {
            ((Body) body).read(in);
        } catch (IOException e) {
            Log.w("Packet", "packet " + opcode + " ended early: " + e);
        }
    }

    public void readPage(Object body) {
        read(body);
    }

    public void readQuest(Object body) {
        read(body);
    }
}
