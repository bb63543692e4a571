package engine.net;

/** A packet, under its name in this package; see engine.core.net.OutgoingPacket. */
public class Packet extends engine.core.net.Packet {
    protected Packet(short opcode) {
        super(opcode);
    }
}
