package net.protocol;

/** The concrete packet that create(opcode) returns and that incoming packets arrive as. */
public class Request extends engine.net.Packet {
    public Request(short opcode) {
        super(opcode);
    }

    public static Request incoming(short opcode, byte[] body) {
        Request packet = new Request(opcode);
        packet.setIncoming(body);
        return packet;
    }
}
