package app.player;

import com.game.app.GameApp;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.core.net.OutgoingPacket;
import engine.event.listener.ActionListener;
import model.player.PlayerInfo;
import model.player.PlayerStatus;

/**
 * The player's lobby data: the item (grade, prices, bonus, rate, rank) and the room status.
 * request() asks for them (13311); the reply (13312) carries both, in that order.
 */
public class LobbyData {
    public static final LobbyData instance = new LobbyData();
    private PlayerInfo info = new PlayerInfo();
    private PlayerStatus status = new PlayerStatus();

    private LobbyData() {
        EventDispatcher.getInstance().register((short) 13312, new ActionListener() {
            @Override
            public void onEvent(Event e) {
                PlayerInfo i = new PlayerInfo();
                PlayerStatus s = new PlayerStatus();
                e.packet.read(i);
                e.packet.read(s);
                info = i;
                status = s;
            }
        });
    }

    public PlayerInfo getInfo() {
        return info;
    }

    public PlayerStatus getStatus() {
        return status;
    }

    public void request() {
        GameApp.getInstance().getConnection().send(OutgoingPacket.create((short) 13311));
    }
}
