package app.ui.lobby;

import android.os.SystemClock;

import app.item.ItemPacket;
import app.player.LobbyData;
import app.ui.ToolbarButton;
import com.game.app.GameApp;
import com.game.app.R;
import engine.core.event.Event;
import engine.core.net.OutgoingPacket;
import engine.event.core.packet.ClickEvent;
import engine.event.listener.ActionListener;
import engine.ui.Button;
import engine.ui.Panel;
import engine.ui.layout.LayoutType;

import java.util.ArrayList;
import java.util.List;

/**
 * The lobby: the rooms drawn on its area (RefreshView), a two-line message ticker, the filter
 * button, buttons to the room browser, the item list and the upgrade screen, and three ready/wait
 * button pairs. Rooms arrive in 13314, 13316 and 13318 (MessageHandler); RefreshView asks for
 * each room type's updates (13315) every updateIntervals[type] ms. The one lobby of the game;
 * LobbyScreen is its other name.
 */
public class LobbyPanel extends ToolbarButton {
    /** Milliseconds between two update requests of one room type. */
    static final long[] updateIntervals = { 5000, 5000, 5000, 5000, 5000 };
    /** How long a ready button's timer runs. */
    static final long COOLDOWN = 30000;
    public static final LobbyPanel instance = new LobbyScreen();

    final List<RoomEntry> rooms = new ArrayList<RoomEntry>();
    final long[] lastUpdate = new long[5];
    final MessageList messageList = new MessageList();
    final Timer timerH = new Timer(), timerC = new Timer(), timerR = new Timer();
    boolean readyH, readyC, readyR;
    Button waitButtonH, readyButtonH, waitButtonC, readyButtonC, waitButtonR, readyButtonR;
    boolean showAll;
    Button filterButton;
    private final Panel area = new Panel();

    LobbyPanel() {
        super(2);
        fillParent();
        area.fillWidth();
        area.fillRemaining();
        area.setContent(new RefreshView(this));
        add(area);
        messageList.fillWidth();
        messageList.setHeight(60);
        add(messageList);

        Panel bar = new Panel();
        bar.setLayout(LayoutType.HORIZONTAL);
        bar.fillWidth();
        bar.setHeight(40);
        add(bar);
        filterButton = button(bar, GameApp.getInstance().getResString(R.string.ef));
        filterButton.setOnClick(new ToggleListener(this));
        button(bar, GameApp.getInstance().getResString(R.string.dy)).setOnClick(new ActionListener() {
            @Override
            public void onEvent(Event e) {
                RankSelectPanel.instance.refresh();
                RankSelectPanel.instance.show();
                e.consume();
            }
        });
        button(bar, GameApp.getInstance().getResString(R.string.dm)).setOnClick(new ActionListener() {
            @Override
            public void onEvent(Event e) {
                GameApp.getInstance().getConnection().send(OutgoingPacket.create((short) 13325));
                e.consume();
            }
        });
        button(bar, GameApp.getInstance().getResString(R.string.dX)).setOnClick(new ActionListener() {
            @Override
            public void onEvent(Event e) {
                UpgradeScreen.instance.refresh();
                UpgradeScreen.instance.show();
                e.consume();
            }
        });
        waitButtonH = button(bar, "H");
        readyButtonH = ready(bar, "H", timerH);
        waitButtonC = button(bar, "C");
        readyButtonC = ready(bar, "C", timerC);
        waitButtonR = button(bar, "R");
        readyButtonR = ready(bar, "R", timerR);
        // The timers stand: each pair starts ready.
        readyH = readyC = readyR = true;
        waitButtonH.setEnabled(false);
        waitButtonC.setEnabled(false);
        waitButtonR.setEnabled(false);

        ActionListener handler = new MessageHandler(this);
        addListener(ClickEvent.typeOf((short) 13314), handler);
        addListener(ClickEvent.typeOf((short) 13316), handler);
        addListener(ClickEvent.typeOf((short) 13318), handler);
        // The item list the list button asks for opens the item list.
        addListener(ClickEvent.typeOf((short) 13326), new ActionListener() {
            @Override
            public void onEvent(Event e) {
                ItemPacket p = new ItemPacket();
                e.packet.read(p);
                MainPanel.instance.populate(p);
                MainPanel.instance.show();
                e.consume();
            }
        });
    }

    private static Button button(Panel bar, String text) {
        Button b = new Button(text);
        b.setSize(text.length() > 1 ? 110 : 40, 36);
        b.setMargin(4, 2, 0, 0);
        bar.add(b);
        return b;
    }

    /** A ready button: a tap while it is on starts its timer, and its wait button stands while it runs. */
    private static Button ready(Panel bar, String text, final Timer timer) {
        final Button b = button(bar, text);
        b.setOnClick(new ActionListener() {
            @Override
            public void onEvent(Event e) {
                if (b.isEnabled())
                    timer.start(COOLDOWN);
                e.consume();
            }
        });
        return b;
    }

    /** Empties the lobby and asks for the player's lobby data and the room list (13313). */
    public void reset() {
        rooms.clear();
        messageList.removeAll();
        LobbyData.instance.request();
        GameApp.getInstance().getConnection().send(OutgoingPacket.create((short) 13313));
    }

    /** Places the rooms on the area in their order, and refreshes the room browser when open. */
    final void refreshList() {
        for (int i = 0; i < rooms.size(); i++)
            rooms.get(i).row = i;
        if (RankSelectPanel.instance.isVisible())
            RankSelectPanel.instance.refresh();
    }

    /** Asks for the updates of the rooms of this type (13315). */
    final void requestUpdate(int type) {
        OutgoingPacket request = OutgoingPacket.create((short) 13315);
        request.writeShort((short) type);
        GameApp.getInstance().getConnection().send(request);
    }

    /** A countdown; running until its time is up. */
    static final class Timer {
        private long end;

        void start(long millis) {
            end = SystemClock.uptimeMillis() + millis;
        }

        boolean isRunning() {
            return SystemClock.uptimeMillis() < end;
        }
    }
}
