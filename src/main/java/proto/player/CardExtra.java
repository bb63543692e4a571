package proto.player;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A card's extra named values; a delta's extras are merged into the card's by name. */
public class CardExtra implements Body {
    private NamedValue[] values = new NamedValue[0];

    /** Each value of the other replaces the value of the same name, or is added. */
    public void merge(CardExtra other) {
        for (NamedValue v : other.values) {
            int i = 0;
            while (i < values.length && !values[i].getName().equals(v.getName()))
                i++;
            if (i == values.length)
                values = java.util.Arrays.copyOf(values, i + 1);
            values[i] = v;
        }
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        values = Body.readArray(in, new NamedValue[0], NamedValue::new);
    }
}
