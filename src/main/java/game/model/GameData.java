package game.model;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.event.listener.ActionListener;

/**
 * The game's player data that the info, mode and notice dialogs read. It takes each 0x2008 body
 * into playerInfo before the dialogs on the screen get the packet.
 */
public class GameData {
    public static final GameData instance = new GameData();
    public PlayerInfo playerInfo = new PlayerInfo();

    private GameData() {
        EventDispatcher.getInstance().register((short) 0x2008, new ActionListener() {
            @Override
            public void onEvent(Event e) {
                PlayerInfo info = new PlayerInfo();
                e.packet.read(info);
                playerInfo = info;
            }
        });
    }

    /** Whether a notice with this id waits for the player. */
    public boolean hasNotice(short id) {
        for (short n : playerInfo.getNotices())
            if (n == id)
                return true;
        return false;
    }
}
