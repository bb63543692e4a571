package engine.core.net;

import engine.sys.net.OutgoingPacket;

/** A packet, under its name in this package; see engine.core.net.OutgoingPacket. */
public class OutPacket extends OutgoingPacket {
    protected OutPacket(short opcode) {
        super(opcode);
    }
}
