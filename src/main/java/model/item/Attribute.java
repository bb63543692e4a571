package model.item;

import com.text.Texts;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** A gain of one attribute: its type (an index into NAMES and COLORS) and value. */
public class Attribute implements Body {
    public static final String[] NAMES = Texts.ATTRIBUTE_NAMES;
    /** The text colour (AARRGGBB, as the markup takes it) of each attribute type. */
    public static final String[] COLORS = {
        "FFFF5A5A", "FF5AA0FF", "FF50E650", "FFFFE650", "FFFF9632", "FF64FFFF", "FFFFFFFF",
        "FFC8C8C8", "FFC864FF", "FFFF64C8"
    };
    private byte type;
    private int value;

    public byte getType() { return type; }

    public int getValue() { return value; }

    @Override
    public void read(DataInputStream in) throws IOException {
        type = in.readByte();
        value = in.readInt();
    }
}
