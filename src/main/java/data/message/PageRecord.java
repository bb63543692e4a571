package data.message;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** One record of a page: the line of text the page list shows for it. */
public class PageRecord implements Body {
    private String text;

    public String getText() { return text; }

    @Override
    public void read(DataInputStream in) throws IOException {
        text = Body.readString(in);
    }
}
