package app.tavern.gamble;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.ui.MainHud;

import app.ui.image.ImageLoader;
import engine.core.event.Event;
import engine.core.net.OutgoingPacket;
import engine.core.net.OutgoingPacket.Body;
import engine.event.listener.ActionListener;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.MessageBox;
import engine.widget.Popup;
import model.gamble.GambleSummary;
import model.gamble.SlotInfo;
import model.result.GambleResult;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The tavern's slot screen: up to eight slot tiles from the slot list (0x3601) that refresh asks
 * for (0x3600), a tile's detail popup and the claim confirmation. A claim opens the gamble
 * (0x3003, gold or not); its result (0x3004) goes to the result window, and the summary that
 * answers the result's claim (0x3002) over the slots.
 */
public final class GambleScreen extends Popup {
    public static final GambleScreen INSTANCE = new GambleScreen();
    static final short SLOTS = 0x3600, GAMBLE = 0x3003, SUMMARY = 0x3002;

    /** Whether the tile last tapped gives gold; the gamble request carries it. */
    boolean isGoldReward;
    MessageBox confirmDialog;
    private SlotInfo[] slots = new SlotInfo[0];
    private final SlotPanel[] tiles = new SlotPanel[8];
    private final ResultPanel detail = new ResultPanel(this);

    private GambleScreen() {
        applyFlags(3);
        // the window fill (com.game.window.GameWindow's), under the white tile buttons
        fill = 0xE0202A36;
        setTitle(GameApp.getInstance().getString(R.string.nN));
        setSizePercent(90, 90);
        setAlign(HAlign.Center, VAlign.Center);
        setPadding(10);
        setLayoutMode(FLOW);
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = new SlotPanel(this);
            tiles[i].setVisible(false);
            add(tiles[i]);
        }
        detail.setOnClick(new ActionListener() {
            @Override
            public void onEvent(Event e) {
                detail.close();
                e.consume();
            }
        });
        addListener((short) (SLOTS + 1), new ActionListener() {
            @Override
            public void onEvent(Event e) {
                SlotList list = new SlotList();
                e.packet.read(list);
                slots = list.slots;
                updateSlots();
                e.consume();
            }
        });
        addListener((short) (GAMBLE + 1), new ActionListener() {
            @Override
            public void onEvent(Event e) {
                GambleResult result = new GambleResult();
                e.packet.read(result);
                close();
                ResultScreen.INSTANCE.setState(result);
                ResultScreen.INSTANCE.open();
                e.consume();
            }
        });
        // The answer to the claim (0x3001) that closing a result sends: the run's summary, over the
        // slots until tapped.
        addListener(SUMMARY, new ActionListener() {
            @Override
            public void onEvent(Event e) {
                GambleSummary summary = new GambleSummary();
                e.packet.read(summary);
                final SummaryPanel panel = new SummaryPanel(summary);
                panel.setAlign(HAlign.Center, VAlign.Center);
                panel.setBackground(ImageLoader.load(R.drawable.dt));
                panel.setOnClick(new ActionListener() {
                    @Override
                    public void onEvent(Event tap) {
                        panel.close();
                        tap.consume();
                    }
                });
                panel.open();
                e.consume();
            }
        });
    }

    /** Asks for the slot list. */
    @Override
    public void refresh() {
        GameApp.getInstance().getConnection().send(OutgoingPacket.create(SLOTS));
    }

    /** Back to the bare tiles: the detail popup and the confirmation close. */
    public void resetView() {
        detail.close();
        if (confirmDialog != null)
            confirmDialog.close();
    }

    /** Binds each tile to its slot; tiles without one are hidden. */
    void updateSlots() {
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].setVisible(i < slots.length);
            if (i < slots.length)
                tiles[i].bindData(slots[i]);
        }
    }

    /** Asks for the gamble of the tile last tapped. */
    void openGamble() {
        OutgoingPacket packet = OutgoingPacket.create(GAMBLE);
        packet.write(new Body() {
            @Override
            public void write(DataOutputStream out) throws IOException {
                out.writeBoolean(isGoldReward);
            }
        });
        GameApp.getInstance().getConnection().send(packet);
    }

    void showDetail(SlotInfo slot) {
        detail.bindData(slot);
        detail.open();
    }

    /** The HUD a claim hid (ResultScreen.onClose) comes back. */
    @Override
    protected void onHide() {
        super.onHide();
        resetView();
        MainHud.INSTANCE.setVisible(true);
    }

    /** The slot list: one entry per tile. */
    static final class SlotList implements Body {
        SlotInfo[] slots = new SlotInfo[0];

        @Override
        public void read(java.io.DataInputStream in) throws IOException {
            slots = Body.readArray(in, new SlotInfo[0], SlotInfo::new);
        }
    }
}
