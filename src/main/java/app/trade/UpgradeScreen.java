/*
 * Singleton window that shows twelve item cells in a 2 by 6 grid, a row of five action buttons and
 * five level toggle cells, and keeps them in step with upgrade state from the connection.
 * checkDataLoaded requests state with packet 16403 while none is held; setData stores a full state
 * and applyUpdate merges partial updates into it, and both redraw the cells through refreshSlots
 * only while the window is showing. refreshSlots and applyUpdate use the cell arrays, so
 * buildContent must have run first. ConfirmListener reads toggles[3] from this class.
 */
package app.trade;

import android.graphics.Rect;

import app.ui.ThemeButton;
import app.effect.FloatText;
import app.ui.assets.ImageLoader;
import com.game.app.App;
import com.game.app.R;
import com.game.gui.BaseWindow;
import engine.core.effect.EffectLayer;
import engine.core.net.OutgoingPacket;
import engine.layout.HorizontalAlign;
import engine.layout.VerticalAlign;
import engine.widget.Box;
import engine.widget.GridPanel;
import engine.widget.Label;
import engine.widget.Layer;
import engine.widget.grid.GridCell;
import engine.widget.style.Style;
import proto.item.Item;
import proto.upgrade.UpgradeState;
import proto.upgrade.UpgradeUpdate;

public final class UpgradeScreen extends BaseWindow {
    public static final UpgradeScreen INSTANCE = new UpgradeScreen();

    /**
     * Stays null until a state arrives; refreshSlots then clears every cell, and applyUpdate drops
     * mask and item changes.
     */
    private UpgradeState data = null;

    private GridCell[] slots = null;
    /**
     * Package-visible so ConfirmListener can read the enabled flag of toggles[3]; index i holds
     * the LevelSlot for level i.
     */
    GridCell[] toggles = null;

    private UpgradeScreen() {
        applyStyle(Style.FRAMED);
        setAlignment(HorizontalAlign.Center, VerticalAlign.Center);
        setSize(630, 428);
        setText(App.getInstance().getString(R.string.jd));
        applyStyle(Style.CENTERED);
    }

    @Override
    protected final void buildContent() {
        add(new Label(App.getInstance().getString(R.string.je), 0xff00ffff, 20));

        GridPanel slotPanel = new GridPanel(2, 6);
        slotPanel.setBackground(ImageLoader.load(R.drawable.ed));
        slotPanel.setSize(588, 184);
        slotPanel.setHorizontalAlign(HorizontalAlign.Center);
        add(slotPanel);

        // Twelve cells fill the 2 by 6 grid exactly, and refreshSlots reads slotData[0..11], so
        // the state's item array must have at least twelve entries.
        this.slots = new GridCell[12];
        for (int i = 0; i < this.slots.length; i++)
        {
            this.slots[i] = new GridCell();
            this.slots[i].setRenderer(new TradeSlot(null, (byte)8));
            this.slots[i].setOnClickListener(new SlotListener(this.slots[i]));
            slotPanel.add(this.slots[i]);
        }

        Box buttonPanel = new Box(Style.ROW);
        buttonPanel.setHorizontalAlign(HorizontalAlign.Center);
        buttonPanel.setSize(588, 50);
        buttonPanel.fillWidth();

        ThemeButton upgradeAllButton = new ThemeButton(App.getInstance().getString(R.string.sG), 0xffffffff, 20);
        upgradeAllButton.setPadding(20, 0);
        upgradeAllButton.setVerticalAlign(VerticalAlign.Center);
        upgradeAllButton.setOnClickListener(new UpgradeAllListener(this));
        buttonPanel.add(upgradeAllButton);

        ThemeButton upgradeCheckedButton = new ThemeButton(App.getInstance().getString(R.string.jf), 0xffffffff, 20);
        upgradeCheckedButton.setPadding(20, 0);
        upgradeCheckedButton.setOnClickListener(new UpgradeCostListener(this));
        upgradeCheckedButton.setVerticalAlign(VerticalAlign.Center);
        buttonPanel.add(upgradeCheckedButton);

        ThemeButton selectAllButton = new ThemeButton(App.getInstance().getString(R.string.jh), 0xffffffff, 20);
        selectAllButton.setPadding(20, 0);
        selectAllButton.setOnClickListener(new SelectAllListener(this));
        selectAllButton.setVerticalAlign(VerticalAlign.Center);
        buttonPanel.add(selectAllButton);

        ThemeButton switchGroupButton = new ThemeButton(App.getInstance().getString(R.string.ji), 0xffffffff, 20);
        switchGroupButton.setPadding(20, 0);
        switchGroupButton.setOnClickListener(new ConfirmListener(this));
        switchGroupButton.setVerticalAlign(VerticalAlign.Center);
        buttonPanel.add(switchGroupButton);

        ThemeButton selectNoneButton = new ThemeButton(App.getInstance().getString(R.string.iV), 0xffffffff, 20);
        selectNoneButton.setPadding(20, 0);
        selectNoneButton.setOnClickListener(new SelectNoneListener(this));
        selectNoneButton.setVerticalAlign(VerticalAlign.Center);
        buttonPanel.add(selectNoneButton);

        add(buttonPanel);

        GridPanel togglePanel = new GridPanel(1, 5);
        togglePanel.setBackground(ImageLoader.load(R.drawable.ed));
        togglePanel.setSize(588, 184);
        togglePanel.setHorizontalAlign(HorizontalAlign.Center);

        this.toggles = new GridCell[5];
        // The loop index is passed as the level, so cell i shows level i and bit i of the toggle
        // mask.
        for (byte i = 0; i < this.toggles.length; i++)
        {
            LevelSlot slot = new LevelSlot(i);
            this.toggles[i] = new GridCell(null, slot);
            this.toggles[i].setOnClickListener(new SlotClickListener(slot));
            togglePanel.add(this.toggles[i]);
        }

        add(togglePanel);
        UpgradeReplyListener.register(this);
    }

    public final void setData(UpgradeState data) {
        this.data = data;

        if (isShowing())
            refreshSlots();
    }

    /**
     * Merges a partial update: the toggle mask and items are taken only if present, then changed
     * groups get floating text before the cells are redrawn.
     */
    public final void applyUpdate(UpgradeUpdate packet) {
        if (packet.hasToggleMask() && data != null) {
            data.setToggleMask(packet.getToggleMask());
        }

        Item[] items = null;
        if (packet.hasItems()) {
            // Each packet item is stored at its own slot number; a null item or a slot outside the
            // held array is skipped, and nothing is merged when no state is held.
            Item[] dataItems = data != null ? data.getItems() : null;
            items = packet.getItems();

            if (items != null && dataItems != null) {
                for (int i = 0; i < items.length; i++) {
                    Item item = items[i];
                    if (item == null)
                        continue;
                    int slot = item.getSlot();
                    if (slot >= 0 && slot < dataItems.length)
                        dataItems[slot] = item;
                }
            }
        }

        if (packet.hasChanges()) {
            byte[] changed = packet.getChangedGroups();
            short[] costs = packet.getValues();
            if (changed != null && costs != null && INSTANCE.isShowing()) {
                // Holds how far up the floating text for each of the five groups has climbed
                // during this update, so texts for the same group stack rather than overlap.
                short[] offsets = new short[5];
                int i = 0;

                while (i < changed.length && i < costs.length) {
                    short cost = costs[i];
                    byte groupIndex = changed[i];
                    String message;

                    // Entries naming a group outside 0 to 4 are skipped without touching the
                    // offsets.
                    if (groupIndex < 0 || groupIndex >= offsets.length || groupIndex >= INSTANCE.toggles.length) {
                        i++;
                        continue;
                    }

                    // values up to 20 refer to an item of this update, larger ones are shown as amounts
                    if (cost <= 20) {
                        // items is the packet's own item array, so an index entry needs items in
                        // this same update; without them it is skipped.
                        if (items == null || cost < 0 || cost >= items.length || items[cost] == null) {
                            i++;
                            continue;
                        }
                        message = items[cost].getTemplate().getName();
                    } else
                        message = App.getInstance().getString(R.string.iW) + costs[i];

                    // Each text in a group climbs 20 pixels: the first for group 2 is drawn 20
                    // above the bottom of toggles[2], the second 40 above.
                    offsets[groupIndex] = (short)(20 + offsets[groupIndex]);
                    Rect bounds = INSTANCE.toggles[groupIndex].getScreenBounds();
                    EffectLayer.prepare();
                    FloatText floatText = new FloatText(message, bounds.left, bounds.bottom - offsets[groupIndex]);
                    EffectLayer.add(floatText, Layer.mid);
                    i++;
                }
            }
        }

        if (isShowing())
            refreshSlots();
    }

    @Override
    public final boolean checkDataLoaded() {
        // The request is sent on every check while data is null; the answer is expected to arrive
        // through setData.
        if (data == null)
            App.getInstance().getConnection().send(OutgoingPacket.create((short)16403));
        return super.checkDataLoaded();
    }

    @Override
    public final void refreshSlots() {
        // With no state, every item cell is emptied and every toggle is turned off, so a cleared
        // state leaves no stale display.
        if (data == null) {
            byte b = 0;
            while (b < slots.length) {
                TradeSlot slot = (TradeSlot)slots[b].getRenderer();
                slot.setItem(null);
                b++;
            }

            for (byte i = 0; i < toggles.length; i++) {
                LevelSlot slot = (LevelSlot)toggles[i].getRenderer();
                slot.enabled = false;
            }

            return;
        }

        Item[] slotData = data.getItems();
        byte b = 0;
        while(b < slots.length) {
            TradeSlot slot = (TradeSlot)slots[b].getRenderer();
            slot.setItem(slotData[b]);
            b++;
        }

        byte activeToggleMask = data.getToggleMask();

        for (byte i = 0; i < toggles.length; i = (byte)(i + 1)) {
            LevelSlot slot = (LevelSlot)toggles[i].getRenderer();
            // Bit i enables toggle i: a mask of 0b00101 enables levels 0 and 2 and disables the
            // rest.
            slot.enabled = (1 << i & activeToggleMask) != 0;
        }
    }
}
