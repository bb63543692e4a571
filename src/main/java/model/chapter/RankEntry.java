package model.chapter;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** One line of a chapter's ranking: a name and a score in hundredths. */
public class RankEntry implements Body {
    private String name;
    private int score;

    public String getName() { return name; }

    public int getScore() { return score; }

    @Override
    public void read(DataInputStream in) throws IOException {
        name = Body.readString(in);
        score = in.readInt();
    }
}
