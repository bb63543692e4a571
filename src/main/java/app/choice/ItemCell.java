/*
 * Builds a scrollable grid of six slot rows for one card and fills it from that card's slots. The
 * constructor creates every row, icon and label once. bind then writes each filled slot's icon,
 * name, quality colour and level text into its row and hides the other rows. A click on a row goes
 * to a SlotClickListener that is given this cell and the row's index.
 */
package app.choice;

import com.game.app.R;
import com.text.Texts;

import app.res.ImageLoader;
import app.ui.hud.ColorGradient;
import app.ui.hud.ItemIcon;

import game.item.Item;
import game.item.ItemSlot;
import game.item.Recipe;
import game.role.CardInfo;

import gui.graphics.VAlign;
import gui.widget.Label;
import gui.widget.Panel;
import gui.widget.base.Widget;
import gui.widget.layout.Layouts;

final class ItemCell extends Panel {
    CardInfo itemData;
    Panel header;
    /**
     * The four slot arrays are parallel: index i of each array holds a widget of row i, for slots
     * 0 to 5.
     */
    Widget[] slotIcons;
    Label[] slotNames;
    Label[] slotLevels;
    Panel[] slotRows;

    final ItemPanel owner;

    ItemCell(ItemPanel panel) {
        super();
        this.owner = panel;
        this.header = new Panel();
        // Takes 73 percent of the page width, which leaves room on the right for ItemPanel's info
        // panel, 25 percent wide and anchored bottom right.
        this.header.setPercentWidth(73);
        this.header.matchHeight();
        this.header.setLayout(Layouts.GRID);
        this.header.setBackground(ImageLoader.load(R.drawable.dt));
        super.setScrollContent(this.header);
        this.header.refreshLayout();
        this.slotIcons = new Widget[6];
        this.slotNames = new Label[6];
        this.slotLevels = new Label[6];
        this.slotRows = new Panel[6];

        for (int i = 0; i < this.slotRows.length; i++) {
            this.slotRows[i] = new Panel();
            this.slotRows[i].setPercentWidth(31);
            this.slotRows[i].setPercentHeight(25);
            this.slotRows[i].setMargin(10, 10, 0, 0);

            // Each row gets its own gradient instance, and the gradient is built before it is set
            // as the background.
            ColorGradient background = new ColorGradient(-16777216, -6851005, -544484, -4582645);

            background.build();
            this.slotRows[i].setBackground(background);
            this.slotRows[i].enableTouch();
            this.slotRows[i].setLayout(Layouts.HORIZONTAL);
            // The row index is passed as a byte so the listener knows which of the six slots was
            // tapped.
            this.slotRows[i].setOnClick(new SlotClickListener(this, (byte) i));
            this.header.addChild(this.slotRows[i]);
            this.slotIcons[i] = new Widget();
            this.slotIcons[i].setSize(40, 40);
            this.slotIcons[i].setMargin(5, 0, 0, 0);
            this.slotIcons[i].setGravity(VAlign.Center);
            this.slotIcons[i].setBackground(ImageLoader.load(R.drawable.bX));
            this.slotRows[i].addChild(this.slotIcons[i]);

            Panel textPanel = new Panel();
            textPanel.matchHeight();
            textPanel.setMargin(15, 0, 0, 0);
            textPanel.setLayout(Layouts.VERTICAL);
            this.slotRows[i].addChild(textPanel);
            this.slotNames[i] = new Label();
            this.slotNames[i].setTextSize(20);
            this.slotNames[i].setPercentHeight(50);
            this.slotNames[i].setTextAlign(VAlign.Center);
            textPanel.addChild(this.slotNames[i]);
            this.slotLevels[i] = new Label();
            this.slotLevels[i].setTextSize(20);
            this.slotLevels[i].setTextColor(-1);
            this.slotLevels[i].setPercentHeight(50);
            this.slotLevels[i].setTextAlign(VAlign.Center);
            textPanel.addChild(this.slotLevels[i]);
        }
    }

    final void bind(CardInfo item) {
        this.itemData = item;
        // bind expects at least six slots, none of them null; a shorter array throws
        // ArrayIndexOutOfBoundsException at the first missing index.
        ItemSlot[] slots = item.getSlots();

        for (int i = 0; i < 6; i++) {
            if (slots[i].getItem() != null) {
                this.slotIcons[i].setImage(new ItemIcon(slots[i]));
                this.slotNames[i].setText(slots[i].getItem().getName());
                this.slotNames[i].setTextColor(Item.QUALITY_COLORS[slots[i].getItem().getQuality()]);
                Recipe recipe = slots[i].getItem().getRecipe();
                // A level is split into a tier and a step from 1 to 10. Level 25 gives tier 2,
                // step 5. Level 30 first gives tier 3, step 0 and is then moved to tier 2, step
                // 10, so a multiple of ten closes a tier rather than opening the next.
                int tier = recipe.getLevel() / 10;
                int step = recipe.getLevel() % 10;

                if (step == 0) {
                    tier--;
                    step = 10;
                }

                // The tier picks a name from Texts.TIER_NAMES, which is followed by the step
                // number and a fixed level suffix.
                this.slotLevels[i].setText(Texts.TIER_NAMES[tier] + step + "级");
                this.slotRows[i].setVisible(true);
            } else {
                // A hidden row keeps the text and image from an earlier bind; they show again only
                // after a later bind fills that slot.
                this.slotRows[i].setVisible(false);
            }
        }
    }
}
