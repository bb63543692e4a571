package app.ui.info;

import app.action.ActionIcons;

import com.game.app.GameApp;
import com.game.ui.Window;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.core.net.OutgoingPacket;
import engine.event.listener.ActionListener;
import engine.widget.layout.LayoutType;

import gui.style.HAlign;
import gui.style.VAlign;

import model.card.CardInfo;
import model.item.ItemEntry;

/**
 * The detail window of action code 35: a unit above an item, and the dialog that confirms a
 * choice about them. A confirmed choice is sent as request 8349 and stays pending until its
 * reply 8350 arrives.
 */
public final class DetailOwner extends Window {
    /** The item flag labels for bits 1, 2 and 4, and their colours. */
    public static final String[] flagNames = {"1", "2", "4"};
    public static final int[] flagColors = {0xFF00FF00, 0xFF00BFFF, 0xFFFFA500};
    public static final DetailOwner instance = new DetailOwner();

    /** The request sent by applySelection, until its reply comes; null when none waits. */
    Object pendingAction;
    private int mode;
    final UnitInfoPanel unitPanel;
    final ItemDetailPanel itemPanel;
    final SelectionDialog dialog;

    private DetailOwner() {
        setTitle(ActionIcons.labels[34]);
        setSizePercent(50, 70);
        setAlign(HAlign.Center, VAlign.Center);
        setLayout(LayoutType.VERTICAL);
        unitPanel = new UnitInfoPanel(this);
        addChild(unitPanel);
        itemPanel = new ItemDetailPanel(this);
        addChild(itemPanel);
        setUnit(null);
        setItem(null);
        dialog = new SelectionDialog(this);
        EventDispatcher.getInstance().register((short) 8350, new ActionListener() {
            @Override
            public void onEvent(Event e) {
                pendingAction = null;
            }
        });
    }

    /** 1 lets any unit that is not idle be acted on; otherwise only the player's own units. */
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** The unit shown, or null for none. */
    public void setUnit(CardInfo unit) {
        unitPanel.setUnit(unit);
    }

    /** The item shown, or null for none. */
    public void setItem(ItemEntry item) {
        itemPanel.setItem(item);
    }

    /** Sends the chosen id (request 8349) and keeps it pending until the reply. */
    public static void applySelection(int id) {
        OutgoingPacket packet = OutgoingPacket.create((short) 8349);
        packet.write(new OutgoingPacket.Body() {
            @Override
            public void write(java.io.DataOutputStream out) throws java.io.IOException {
                out.writeInt(id);
            }
        });
        GameApp.getInstance().getConnection().send(packet);
        instance.pendingAction = packet;
    }
}
