package engine.event.outgoing;

/** A packet, under its name in this package; see engine.core.net.OutgoingPacket. */
public class OutgoingPacket extends engine.event.net.OutgoingPacket {
    protected OutgoingPacket(short opcode) {
        super(opcode);
    }
}
