package engine.event.io;

/** A packet, under its name in this package; see engine.core.net.OutgoingPacket. */
public class OutgoingPacket extends engine.core.net.OutgoingPacket {
    protected OutgoingPacket(short opcode) {
        super(opcode);
    }
}
