package model.character;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A guild member: the player id and name. Sent, it names the member by id. */
public class CharacterInfo implements Body {
    private int id;
    private String name;

    public int getId() { return id; }

    public String getName() { return name; }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.writeInt(id);
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        id = in.readInt();
        name = Body.readString(in);
    }
}
