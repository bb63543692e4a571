package proto.daily;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** The daily entries: one text each and, at the same index, its state (0 open, 1 ready, 2 claimed). */
public class DailyTaskList implements Body {
    private String[] texts = new String[0];
    private byte[] states = new byte[0];

    public String[] getTexts() { return texts; }

    public byte[] getStates() { return states; }

    @Override
    public void read(DataInputStream in) throws IOException {
        texts = new String[in.readShort()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = Body.readString(in);
        states = Body.readBytes(in);
    }
}
