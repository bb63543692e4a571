/*
 * Shows one tab per player card, each page a SlotGroup listing that card's six equipment slots,
 * with a DetailPanel beside them for the chosen item and labels for remaining chances and the
 * amount of entry 9. refresh() copies the current profile into the tabs, the detail panel and the
 * labels. The listeners registered in the constructor handle the replies with codes 8339 and 8340
 * to requests sent by ApplyClickListener. Tab widgets are reused across refreshes: the tab count
 * only grows, and tabs beyond the card count are hidden rather than removed.
 */
package app.choice;

import app.player.PlayerData;

import engine.event.ActionListener;
import engine.graphics.image.ImageDrawable;
import engine.graphics.text.TextDrawable;
import engine.widget.ColorFill;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.TabPanel;
import engine.widget.base.Widget;

import game.events.ReplyEvent;

import model.item.EquipSlot;
import model.player.CardInfo;

public final class ChoicePanel extends Panel {
    /**
     * Resolved when the class is initialised, so GameApp.get() must already be able to load
     * strings by then. Index i names option i of DetailPanel's option group, and
     * ApplyClickListener picks its toast text from here with selection[0].
     */
    static final String[] optionNamesA = new String[]{
            com.game.app.GameApp.get().getString(com.game.app.R.string.fN),
            com.game.app.GameApp.get()
                    .getString(com.game.app.R.string.fY),
            com.game.app.GameApp.get()
                    .getString(com.game.app.R.string.gc),
            com.game.app.GameApp.get().getString(com.game.app.R.string.gd)
    };
    /**
     * Also resolved at class initialisation, so the same requirement on GameApp.get() applies.
     */
    static final String[] optionNamesB = new String[]{
            com.game.app.GameApp.get().getString(com.game.app.R.string.ge),
            com.game.app.GameApp.get()
                    .getString(com.game.app.R.string.gf),
            com.game.app.GameApp.get()
                    .getString(com.game.app.R.string.gg),
            com.game.app.GameApp.get().getString(com.game.app.R.string.gh)
    };
    /**
     * Field initialisers run before the constructor body, so both listeners already exist when the
     * constructor registers them.
     */
    private final ActionListener confirmListener = new ConfirmClickListener(
            this);
    private final ActionListener cancelListener = new CancelListener(
            this);
    TabPanel list;
    Label hintLabel;
    Label balanceLabel;
    DetailPanel detailPanel;

    ChoicePanel() {
        fillParent();
        this.list = new TabPanel();
        this.list.setOrientation((byte) 0);
        this.list.setWidthPercent(99);
        this.list.fillHeight();
        this.list.setBackground(new ColorFill(0xFF666158));
        this.list.setTabHeight(36);
        this.list.setOnSelect(new TabSelectListener(this));
        add(this.list);

        this.hintLabel = new Label(com.game.app.GameApp.get()
                .getString(com.game.app.R.string.gi), 0xFFFFFF00, 20);
        this.hintLabel.autoSize();
        this.hintLabel.setVAlign(engine.graphics.VAlign.Bottom);
        this.hintLabel.setMargin(10, 0, 0, 10);
        add(this.hintLabel);
        this.balanceLabel = new Label(com.game.app.GameApp.get()
                .getString(com.game.app.R.string.tY) + ":",
                0xFF00DDFF, 20);
        this.balanceLabel.autoSize();
        this.balanceLabel.setVAlign(engine.graphics.VAlign.Bottom);
        // The last margin value adds the hint label's height, which is only known after the hint
        // label's autoSize call, so the balance label is offset by that height; the hint label
        // must be sized before this call.
        this.balanceLabel.setMargin(10, 0, 0,
                this.hintLabel.getHeight() + 10);
        add(this.balanceLabel);
        // Stays hidden until the first refresh() makes it visible.
        this.detailPanel = new DetailPanel(this);
        this.detailPanel.setVisible(false);
        add(this.detailPanel);
        // Replies with code 8339, the code ApplyClickListener sends, go to ConfirmClickListener;
        // replies with 8340 go to CancelListener.
        listen(ReplyEvent.of((short) 8339),
                this.confirmListener);
        listen(ReplyEvent.of((short) 8340),
                this.cancelListener);
    }

    final void refresh() {
        CardInfo[] cards = PlayerData.instance.getProfile().getCards();
        // Tabs are only added, never removed: with 2 tabs and 4 cards two tabs are added, and with
        // 4 tabs and 2 cards the last two remain but are hidden in the loop below.
        while (this.list.getTabCount() < cards.length) {
            this.list.addTab(new Widget(), new SlotGroup(this));
        }
        for (int i = 0; i < this.list.getTabCount(); i++) {
            Widget cardFrame = this.list.getTab(i);
            Widget slot = this.list.getPage(i);
            if (i < cards.length) {
                TextDrawable nameText
                        = new TextDrawable(cards[i].getName());
                nameText.setVAlign(engine.graphics.VAlign.Center);
                nameText.setHAlign(engine.graphics.HAlign.Center);
                nameText.setColor(-1);
                nameText.setTextSize(20);

                cardFrame.setImage(nameText);
                ImageDrawable tabBackground = new ImageDrawable(app.gfx.Format.uiImage(172),
                        app.gfx.Format.uiImage(169));
                tabBackground.setScaleMode((byte) 0);
                cardFrame.setBackground(tabBackground);
                cardFrame.setWidth(100);
                cardFrame.setVisible(true);
                ((SlotGroup) slot).data = cards[i];
                // The page keeps the card object so that ConfirmClickListener and the detail
                // refresh below can look up equipment by slot index later.
                EquipSlot[] equipment = cards[i].getEquipment();
                // Copies exactly six entries, one per SlotPanel in SlotGroup, so the card's
                // equipment array needs at least six elements; an entry that is null or holds no
                // item hides its slot.
                for (int j = 0; j < 6; j++) {
                    ((SlotGroup) slot).slots[j].setItem(equipment[j]);
                }
            } else {
                cardFrame.setVisible(false);
            }
        }
        // A hidden tab's page is not left shown: the selection moves to the last card shown.
        if (this.list.getSelectedIndex() >= cards.length)
            this.list.select(-1 + cards.length);
        this.detailPanel.setVisible(true);
        // Reloads the previously shown item by its slot index from the card of the currently
        // selected tab, so the detail panel shows fresh data after the profile changes; if the
        // lookup yields null, showItem blanks the panel.
        if (this.detailPanel.selected != null) {
            byte index = this.detailPanel.selected.getSlotIndex();
            EquipSlot equipment = ((SlotGroup) this.list.getPage(this.list.getSelectedIndex())).data
                    .findEquipment(index);
            this.detailPanel.showItem(equipment);
        }
        // ConfirmClickListener rebuilds these two texts the same way after each reply, so a change
        // of format here needs the same change there.
        this.hintLabel.setText(com.game.app.GameApp.get().getString(com.game.app.R.string.gi)
                + PlayerData.instance.getProfile().getChances()
                + com.game.app.GameApp.get().getString(com.game.app.R.string.gW));
        this.balanceLabel.setText(com.game.app.GameApp.get()
                .getString(com.game.app.R.string.tY) + ":"
                + PlayerData.instance.findEntry((byte) 9).getAmount()
                + com.game.app.GameApp.get().getString(com.game.app.R.string.fE));
    }
}
