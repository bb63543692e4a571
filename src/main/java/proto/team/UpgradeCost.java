package proto.team;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** What the next upgrade of an equipment costs, in gold. */
public class UpgradeCost implements Body {
    private int price;

    public int getPrice() { return price; }

    @Override
    public void read(DataInputStream in) throws IOException {
        price = in.readInt();
    }
}
