/*
 * Shows the player's cards as tabs, each page an ItemCell, beside an info panel for the item held
 * in selectedItem. refresh brings the tabs and the gold line into line with the profile and drops
 * the selection. updateDetails redraws the info panel. It decides whether the action button gets a
 * PurchaseAction from the item's recipe level, the first card's level, and the cost compared with
 * the player's gold. A PanelUpdateListener registered for one message id updates the gold line and
 * the details when that message arrives.
 */
package app.choice;

import com.game.app.AppResources;
import com.game.app.R;
import com.text.Texts;

import app.image.ImageCache;
import app.player.PlayerData;
import app.res.ImageLoader;
import app.ui.dialog.PagedItemPanel;
import app.ui.hud.ItemIcon;
import app.ui.panel.FloatTextLayer;

import game.guide.FeatureGuide;
import game.guide.Hint;
import game.item.Item;
import game.item.ItemSlot;
import game.item.Recipe;
import game.item.UpgradeCosts;
import game.role.CardInfo;
import game.role.PlayerProfile;

import gui.event.handler.ActionListener;
import gui.graphics.Drawable;
import gui.graphics.HAlign;
import gui.graphics.VAlign;
import gui.graphics.image.StateImage;
import gui.graphics.text.TextImage;
import gui.widget.Button;
import gui.widget.ColorFill;
import gui.widget.Label;
import gui.widget.Panel;
import gui.widget.TabView;
import gui.widget.base.Widget;
import gui.widget.layout.Layouts;

import net.protocol.MessageIds;

public final class ItemPanel extends Panel {
    /**
     * One tab per profile card; the page of tab i is the ItemCell bound to card i.
     */
    TabView itemList;
    private Widget iconImage;
    private Label typeLabel;
    private Label valueLabel;
    private Panel attributeList;
    private Label statusLabel;
    Button actionButton;
    private Label disabledNotice;
    Label titleLabel;
    /**
     * Item shown in the info panel, or null for an empty panel; updateDetails reads it, refresh
     * resets it and PanelUpdateListener may replace it.
     */
    Item selectedItem;
    FloatTextLayer footerBar;

    /**
     * Created by the field initialisers, so it already exists when the constructor registers it.
     */
    private ActionListener listener = new PanelUpdateListener(this);

    ItemPanel() {
        fillParent();
        this.itemList = new TabView();
        this.itemList.setTabPlacement((byte) 0);
        this.itemList.setPercentWidth(99);
        this.itemList.matchHeight();
        this.itemList.setBackground(new ColorFill(-10067624));
        this.itemList.setTabSize(36);
        this.itemList.setOnTabChange(new SelectionListener(this));
        addChild(this.itemList);

        Panel infoPanel = new Panel();
        infoPanel.setSizePercent(25, 89);
        infoPanel.setAnchor(HAlign.Right, VAlign.Bottom);
        infoPanel.setMargin(0, 0, 15, 0);
        infoPanel.setLayout(Layouts.VERTICAL_CENTER);
        infoPanel.setBackground(ImageLoader.load(R.drawable.dt));
        addChild(infoPanel);

        // This first gold line lacks the spacing and suffix that refresh and PanelUpdateListener
        // add, so refresh replaces it.
        this.titleLabel = new Label(AppResources.get().getString(R.string.gi) + PlayerData.instance.getProfile().getGold(), -256, 18);
        this.titleLabel.setAnchor(HAlign.Left, VAlign.Bottom);
        this.titleLabel.setMargin(15, 15, 0, 0);
        addChild(this.titleLabel);

        this.iconImage = new Widget();
        this.iconImage.setSize(54, 54);
        this.iconImage.setMargin(0, 10, 0, 0);
        this.iconImage.setGravity(HAlign.Center);
        this.iconImage.setBackground(ImageLoader.load(R.drawable.bX));
        infoPanel.addChild(this.iconImage);

        this.typeLabel = new Label();
        this.typeLabel.autoWidth();
        this.typeLabel.setGravity(HAlign.Center);
        this.typeLabel.setTextSize(20);
        infoPanel.addChild(this.typeLabel);

        this.valueLabel = new Label();
        this.valueLabel.autoWidth();
        this.valueLabel.setTextColor(-12386560);
        this.valueLabel.setTextSize(18);
        this.valueLabel.setMargin(10, 3, 0, 0);
        this.valueLabel.setGravity(HAlign.Center);
        infoPanel.addChild(this.valueLabel);

        this.attributeList = new Panel();
        this.attributeList.setMargin(10, 3, 0, 0);
        this.attributeList.matchWidth();
        this.attributeList.setLayout(Layouts.VERTICAL);
        infoPanel.addChild(this.attributeList);

        this.statusLabel = new Label();
        this.statusLabel.setMargin(10, 5, 0, 0);
        this.statusLabel.autoWidth();
        infoPanel.addChild(this.statusLabel);

        Panel buttonPanel = new Panel();
        buttonPanel.matchWidth();
        infoPanel.addChild(buttonPanel);
        this.actionButton = new Button(AppResources.get().getString(R.string.fS));
        this.actionButton.setSize(100, 32);
        this.actionButton.setGravity(VAlign.Bottom);
        this.actionButton.setGravity(HAlign.Center);
        this.actionButton.setMargin(0, 0, 0, 15);
        buttonPanel.addChild(this.actionButton);
        // Shown in place of the action button when the player cannot pay the cost; it starts
        // hidden.
        this.disabledNotice = new Label(AppResources.get().getString(R.string.fT), -65536, 20);
        this.disabledNotice.setGravity(VAlign.Bottom);
        this.disabledNotice.setGravity(HAlign.Center);
        this.disabledNotice.autoWidth();
        this.disabledNotice.setMargin(0, 0, 0, 15);
        buttonPanel.addChild(this.disabledNotice);
        this.disabledNotice.setVisible(false);
        addListener(MessageIds.of((short) 8229), this.listener);
        this.footerBar = FloatTextLayer.create();
        addChild(this.footerBar);
    }

    public final void refresh() {
        PlayerProfile profile = PlayerData.instance.getProfile();

        this.titleLabel.setText(AppResources.get().getString(R.string.gi) + "  " + profile.getGold() + AppResources.get().getString(R.string.gW));

        // Card order sets tab order, and PanelUpdateListener relies on this when it maps the
        // selected tab index to a card.
        CardInfo[] cardInfoList = profile.getCards();

        // Tabs are only ever added, never removed. When the card list is shorter than the tab
        // count, the surplus tabs are hidden instead, and shown again once their card is back.
        while (this.itemList.getTabCount() < cardInfoList.length) {
            // A new tab starts with a blank header widget; the loop below gives it a title, a
            // background and a width.
            this.itemList.addTab(new Widget(), new ItemCell(this));
        }

        for (int i = 0; i < this.itemList.getTabCount(); i++) {
            Widget cell = this.itemList.getTab(i);
            Widget cellContent = this.itemList.getPage(i);

            if (i < cardInfoList.length) {
                TextImage title = new TextImage(cardInfoList[i].getName());

                title.setAlign(VAlign.Center);
                title.setAlign(HAlign.Center);
                title.setColor(-1);
                title.setTextSize(20);
                cell.setImage(title);

                // Uses the same two cached images and scale mode as MenuScreen's tab headers.
                StateImage bg = new StateImage(ImageCache.get(172), ImageCache.get(169));

                bg.setScaleMode((byte) 0);
                cell.setBackground(bg);
                cell.setWidth(100);
                cell.setVisible(true);
                ((ItemCell) cellContent).bind(cardInfoList[i]);
            } else {
                cell.setVisible(false);
            }
        }
        // A hidden tab's page is not left shown: the selection moves to the last card shown.
        if (this.itemList.getSelectedIndex() >= cardInfoList.length)
            this.itemList.select(-1 + cardInfoList.length);

        // The old Item object may not match the rebound cells, so the selection is dropped and the
        // info panel is blanked. When nothing was selected, the panel is left untouched.
        if (this.selectedItem != null) {
            this.selectedItem = null;
            updateDetails();
        }
    }

    /**
     * Redraws the info panel from selectedItem; when it is null, the texts and icon are cleared
     * and the button and notice are hidden.
     */
    public final void updateDetails() {
        if (selectedItem != null) {
            // fee stays 0 on every path that never looks the cost up.
            int fee = 0;
            
            attributeList.removeAllChildren();
            Recipe recipe = selectedItem.getRecipe();
            // A temporary slot wraps the item because ItemIcon is built from a slot, as in
            // ItemCell.
            ItemSlot slot = new ItemSlot();

            slot.setItem(selectedItem);
            this.iconImage.setImage(new ItemIcon(slot));
            this.typeLabel.setText(this.selectedItem.getName());
            this.typeLabel.setTextColor(Item.QUALITY_COLORS[this.selectedItem.getQuality()]);
            this.valueLabel.setText(Texts.describe(recipe));

            byte[] attributeTypes = recipe.getTypes();
            int[] attributeValues = recipe.getValues();
            // 25 units per attribute row; for example, three attributes give a height of 75.
            this.attributeList.setHeight(attributeTypes.length * 25);
            Label recipeLabel;

            for (int i = 0; i < attributeTypes.length; i++) {
                // Types and values are paired by index, so the values array must be at least as
                // long as the types array.
                recipeLabel = new Label(Texts.ATTRIBUTE_NAMES[attributeTypes[i]] + "+" + attributeValues[i], -1, 18);
                recipeLabel.autoWidth();
                this.attributeList.addChild(recipeLabel);
            }

            int level = recipe.getLevel();
            PlayerProfile profile = PlayerData.instance.getProfile();
            // The cap comes from the first card's level, so the profile needs at least one card.
            // For example, an item at level 40 with a first card at level 40 gives 41 > 40 and
            // ends as result 2.
            short capLevel = profile.getCards()[0].getLevel();

            // Clears any tag left by an earlier item before the button is set up again.
            this.actionButton.setTag(null);

            // 0: 可执行  1: 余额不足  2: 超过等级上限  3: 已达最高等级
            int result = 0;

            // Level 149 and above skip every cost check and end as result 3; level 148 can still
            // go to 149 if the cap allows it.
            if (level < 149) {
                if (level + 1 > capLevel) {
                    this.actionButton.setVisible(false);
                    this.disabledNotice.setVisible(false);
                    this.actionButton.setEnabled(false);
                    this.actionButton.setOnClick(null);
                    result = 2;
                } else {
                    // The cost is looked up only after the cap check passes.
                    fee = UpgradeCosts.of(selectedItem);
                    if (fee > 0) {
                        if (profile.getGold() >= fee) {
                            this.actionButton.setVisible(true);
                            this.actionButton.setEnabled(true);
                            this.disabledNotice.setVisible(false);

                            // The action is bound to this Item object; a later updateDetails call
                            // sets a new action.
                            PurchaseAction purchaseAction = new PurchaseAction(this.actionButton);
                            purchaseAction.setItem(this.selectedItem);
                            this.actionButton.setOnClick(purchaseAction);
                            result = 0;
                        } else {
                            this.actionButton.setVisible(false);
                            this.disabledNotice.setVisible(true);
                            this.actionButton.setEnabled(false);
                            this.actionButton.setOnClick(null);

                            // While guide step 10 is active, a hint made of coloured text segments
                            // is opened in PagedItemPanel, with MenuScreen.instance passed along
                            // with it.
                            if (FeatureGuide.instance.isActive((short) 10)) {
                                Hint hint = new Hint();
                                hint.setTitle(AppResources.get().getString(R.string.fV));
                                hint.setText("@{#FFFFFFFF}" + AppResources.get().getString(R.string.fT) + "," + AppResources.get().getString(R.string.fW) + "@{#FFFFFF00}" + AppResources.get().getString(R.string.fV) + "@{#FFFFFFFF}" + AppResources.get().getString(R.string.fX));
                                hint.setId((short) 10);
                                PagedItemPanel.instance.setSelection(hint, MenuScreen.instance);
                                PagedItemPanel.instance.refresh();
                                PagedItemPanel.instance.show();
                            }

                            result = 1;
                        }
                    }
                }
            } else {
                this.actionButton.setVisible(false);
                this.disabledNotice.setVisible(false);
                this.actionButton.setEnabled(false);
                result = 3;
                this.actionButton.setOnClick(null);
            }

            // Results 0 and 1 both show the cost, and only the colour tells them apart.
            if (result < 2) {
                StringBuffer statusText = new StringBuffer();
                
                statusText.append(AppResources.get().getString(R.string.fZ) + "  ");
                // Costs above 10000 are shown in units of ten thousand using integer division, so
                // 25000 shows as 2 followed by the unit string; exactly 10000 is still shown in
                // full.
                if (fee > 10000) {
                    statusText.append(fee / 10000);
                    statusText.append(AppResources.get().getString(R.string.aN));
                } else {
                    statusText.append(fee);
                }

                statusText.append(AppResources.get().getString(R.string.gW));
                this.statusLabel.setText(statusText.toString());
                this.statusLabel.setTextColor(result == 0 ? -48640 : -65536);
            } else if (result == 2) {
                // Names the blocked next level, level + 1.
                this.statusLabel.setText(AppResources.get().getString(R.string.ga) + (level + 1) + AppResources.get().getString(R.string.fF));
                this.statusLabel.setTextColor(-65536);
            } else if (result == 3) {
                this.statusLabel.setText(AppResources.get().getString(R.string.gb));
                this.statusLabel.setTextColor(-65536);
            }
        } else {
            // In this branch the gold line and the attribute list height are left as they were.
            this.typeLabel.setText("");
            this.valueLabel.setText("");
            attributeList.removeAllChildren();
            this.iconImage.setImage((Drawable) null);
            this.actionButton.setVisible(false);
            this.disabledNotice.setVisible(false);
            this.actionButton.setEnabled(false);
            this.statusLabel.setText("");
        }
    }
}
