package data.info;

import engine.core.net.OutgoingPacket.Body;
import game.model.NoticeEntry;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * An info message: a notice under another name; all of it is game.model.NoticeEntry's. Sent, it
 * is its title, text and type.
 */
public class InfoMessage extends NoticeEntry implements Body {
    public InfoMessage() {
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        setTitle(in.readUTF());
        setText(in.readUTF());
        setType(in.readShort());
    }
}
