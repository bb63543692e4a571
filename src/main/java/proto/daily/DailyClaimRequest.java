package proto.daily;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataOutputStream;
import java.io.IOException;

/** Asks to claim a ready daily entry: its index in the daily list. */
public class DailyClaimRequest implements Body {
    private final byte index;

    public DailyClaimRequest(byte index) {
        this.index = index;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeByte(index);
    }
}
