package model.player;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** The player's new item grade (the body of 13320). */
public class ResultPacket implements Body {
    private byte grade;

    public byte getGrade() { return grade; }

    @Override
    public void read(DataInputStream in) throws IOException {
        grade = in.readByte();
    }
}
