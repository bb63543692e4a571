package proto.social;

import engine.core.net.OutgoingPacket.Body;

import java.io.DataInputStream;
import java.io.IOException;

/** The reply to the player-info request (16402): the player asked for. */
public class PlayerInfoReply implements Body {
    private PlayerInfo player;

    public PlayerInfo getPlayer() { return player; }

    @Override
    public void read(DataInputStream in) throws IOException {
        player = Body.read(in, new PlayerInfo());
    }
}
