package engine.core.net;

/** A packet, under its name in this package; see engine.core.net.OutgoingPacket. */
public class Packet extends OutPacket {
    protected Packet(short opcode) {
        super(opcode);
    }
}
