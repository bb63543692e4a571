package model.info;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataOutputStream;
import java.io.IOException;

/** Asks to trade an item: its id and a flag (1 from the first button in mode 1, else 0). */
public class TradeRequest implements Body {
    private final int id;
    private final byte flag;

    public TradeRequest(int id, byte flag) {
        this.id = id;
        this.flag = flag;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(id);
        out.writeByte(flag);
    }
}
