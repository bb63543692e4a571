package model.board;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The points board (the body of 13569): the current point, each point's label, whether the board
 * spins, the card's priority and index, the count, and one value per title.
 */
public class BoardInfo implements Body {
    /**
     * The captions of the board's value rows, one a value in the reply's order. Nothing in the game
     * names them: the board's level and how often its three buttons' actions ran.
     */
    public static String[] titles = {"Board level", "Exchanged", "Upgraded", "Claimed"};
    private byte currentIndex;
    private String[] pointLabels = new String[0];
    private boolean playing;
    private int priority, index;
    private short count;
    private short[] rowValues = new short[0];

    public byte getCurrentIndex() { return currentIndex; }

    public String[] getPointLabels() { return pointLabels; }

    public boolean isPlaying() { return playing; }

    public int getPriority() { return priority; }

    public int getIndex() { return index; }

    public short getCount() { return count; }

    public short[] getRowValues() { return rowValues; }

    @Override
    public void read(DataInputStream in) throws IOException {
        currentIndex = in.readByte();
        pointLabels = new String[in.readShort()];
        for (int i = 0; i < pointLabels.length; i++)
            pointLabels[i] = Body.readString(in);
        playing = in.readBoolean();
        priority = in.readInt();
        index = in.readInt();
        count = in.readShort();
        rowValues = Body.readShorts(in);
    }
}
