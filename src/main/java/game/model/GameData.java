package game.model;

import com.game.ui.MainHud;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.event.listener.ActionListener;

/**
 * The game's player data that the info, mode and notice dialogs read. It takes each 0x2008 body
 * into playerInfo before the dialogs on the screen get the packet, and shows its notices and uses
 * on the HUD.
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
                MainHud.refreshBars();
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

    /** The player has seen the notice with this id: it no longer waits. */
    public void clearNotice(short id) {
        short[] notices = playerInfo.getNotices();
        int n = 0;
        for (short k : notices)
            if (k != id)
                notices[n++] = k;
        playerInfo.setNotices(java.util.Arrays.copyOf(notices, n));
    }

    /** The uses of the mode panel (action code 10) left. */
    public short getBagCount() {
        return playerInfo.getModeUsesLeft();
    }

    /** The uses of the info panel (action code 19) left. */
    public short getGoldBagCount() {
        return playerInfo.getInfoUsesLeft();
    }
}
