package app.net;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * A lobby update (the body of 13316): a presence mask (bit 0 rooms, bit 1 messages), then the
 * rooms that changed or are new, then the messages.
 */
public class ResultUpdatePacket implements Body {
    private ResultListPacket resultList;
    private ResultTextListPacket textList;

    public boolean hasResults() { return resultList != null; }

    public ResultListPacket getResultList() { return resultList; }

    public boolean hasTexts() { return textList != null; }

    public ResultTextListPacket getTextList() { return textList; }

    @Override
    public void read(DataInputStream in) throws IOException {
        int m = in.readInt();
        if ((m & 1) != 0) resultList = Body.read(in, new ResultListPacket());
        if ((m & 1 << 1) != 0) textList = Body.read(in, new ResultTextListPacket());
    }
}
