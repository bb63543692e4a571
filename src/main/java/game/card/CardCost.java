package game.card;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** What a card costs to buy, in gold. */
public class CardCost implements Body {
    private int gold;

    public int getGold() { return gold; }

    @Override
    public void read(DataInputStream in) throws IOException {
        gold = in.readInt();
    }
}
