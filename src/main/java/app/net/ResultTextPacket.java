package app.net;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A lobby message: in the room with this id, the finder found an item of this type (an index of
 * the item names) that the receiver got, with its amount; the room takes the new state.
 */
public class ResultTextPacket implements Body {
    private int roomId;
    private byte state;
    private String finderName, receiverName;
    private byte type;
    private String amount;

    public int getRoomId() { return roomId; }

    public byte getState() { return state; }

    public String getFinderName() { return finderName; }

    public String getReceiverName() { return receiverName; }

    public byte getType() { return type; }

    public String getAmount() { return amount; }

    @Override
    public void read(DataInputStream in) throws IOException {
        roomId = in.readInt();
        state = in.readByte();
        finderName = Body.readString(in);
        receiverName = Body.readString(in);
        type = in.readByte();
        amount = Body.readString(in);
    }
}
