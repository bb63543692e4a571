package app.data;

import engine.core.net.OutgoingPacket.Body;
import proto.player.CardInfo;

import java.io.DataInputStream;
import java.io.IOException;

/** A unit the action popup is bound to: its state (level) and its info (card). */
public class UnitRef implements Body {
    private final State state = new State();
    private final Info info = new Info();

    public State getState() { return state; }

    public Info getInfo() { return info; }

    @Override
    public void read(DataInputStream in) throws IOException {
        state.read(in);
        info.read(in);
    }

    /** The unit's current level. */
    public static class State implements Body {
        private int level;

        public int getLevel() { return level; }

        @Override
        public void read(DataInputStream in) throws IOException {
            level = in.readInt();
        }
    }

    /** The unit's card. */
    public static class Info implements Body {
        private final CardInfo card = new CardInfo();

        public CardInfo getCard() { return card; }

        @Override
        public void read(DataInputStream in) throws IOException {
            card.read(in);
        }
    }
}
