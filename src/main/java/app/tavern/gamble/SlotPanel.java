/*
 * Shows one SlotInfo as a tile with an icon and name, a row of gamble and detail buttons and an
 * effect overlay. bindData rebinds the tile and keeps the SlotInfo in data, which ClaimAction
 * reads when the icon is tapped. lastIconId records which item icon is loaded, so that icon can be
 * released when it is replaced or cleared.
 */
package app.tavern.gamble;

import com.game.app.GameApp;
import com.game.app.R;

import app.graphics.Format;
import app.ui.hud.EffectSprite;
import app.ui.image.ImageLoader;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.image.BitmapSprite;
import engine.ui.Button;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.element.GraphicElement;
import engine.ui.layout.LayoutType;
import model.feature.FeatureManager;
import model.gamble.SlotInfo;

final class SlotPanel extends Panel
{
    final GambleScreen screen;
    SlotInfo data;
    Panel iconView;
    Label nameLabel;
    Panel buttonRow;
    Button primaryButton;
    Button secondaryButton;
    /**
     * 0 means no item icon is loaded.
     */
    short lastIconId;
    GraphicElement extraView;
    private boolean hasExtra;

    SlotPanel(GambleScreen screen)
    {
        super();
        this.screen = screen;
        setSizePercent(25, 45);
        setPadding(10);
        iconView = new Panel();
        iconView.setSize(112, 112);
        iconView.setAlign(HAlign.Center, VAlign.Top);
        add(iconView);
        nameLabel = new Label("", 0xffffffff, 20);
        nameLabel.fitText();
        nameLabel.enableStroke();
        nameLabel.setStrokeColor(0xff000000);
        nameLabel.setHAlign(HAlign.Center);
        iconView.add(nameLabel);
        buttonRow = new Panel();
        buttonRow.setFillWidth();
        buttonRow.setHeight(36);
        buttonRow.setLayout(LayoutType.CENTERED_ROW);
        buttonRow.setVAlign(VAlign.Bottom);
        add(buttonRow);
        extraView = new GraphicElement();
        extraView.setHAlign(HAlign.Center);
        extraView.setSize(60, 59);
        extraView.setMargin(0, -10, 0, 0);
        add(extraView);
    }

    final void bindData(SlotInfo slot)
    {
        boolean upgradable;
        data = slot;
        // The row is cleared first so repeated binds do not stack up buttons.
        buttonRow.removeAll();
        if(data.isOccupied())
        {
            nameLabel.setText(slot.getName());
            iconView.setBackground(ImageLoader.load(R.drawable.bU));
            // For example, binding icon 7 and then icon 9 releases 7 and loads 9, while binding 9
            // again skips the release and fetches 9 again.
            if(slot.getIconId() > 0)
            {
                // A different icon loaded earlier is released before the new one replaces it.
                if(lastIconId > 0 && lastIconId != slot.getIconId())
                    Format.releaseItemIcon(lastIconId);
                iconView.setImage(new BitmapSprite(Format.getItemIcon(slot.getIconId())));
                lastIconId = slot.getIconId();
                // With an icon the name sits at the bottom with a margin of 10, and without one it
                // is centred vertically.
                nameLabel.setVAlign(VAlign.Bottom);
                nameLabel.setMargin(0, 0, 0, 10);
            } else
            {
                if(lastIconId > 0)
                    Format.releaseItemIcon(lastIconId);
                lastIconId = 0;
                iconView.setImage(null);
                nameLabel.setVAlign(VAlign.Center);
            }
            // Each bind attaches a new ClaimAction that is tied to this panel.
            iconView.setOnClick(new ClaimAction(screen, this));
            // The gamble button needs both the slot's flag and feature 65 unlocked.
            upgradable = data.isUpgradable() && FeatureManager.instance.isUnlocked((short)65);
            if(upgradable)
            {
                primaryButton = new Button(GameApp.getInstance().getString(R.string.lk));
                primaryButton.setSize(65, 36);
                // The gamble action gets the slot through its field rather than its constructor.
                GambleWindowAction gambleWindowAction = new GambleWindowAction(screen);
                gambleWindowAction.slot = data;
                primaryButton.setOnClick(gambleWindowAction);
                buttonRow.add(primaryButton);
            }
            // The detail button is added to every occupied slot, whether or not a gamble button is
            // present.
            secondaryButton = new Button(GameApp.getInstance().getString(R.string.ll));
            secondaryButton.setOnClick(new DetailAction(screen, slot));
            secondaryButton.setSize(65, 36);
            // The gap is added only when a gamble button sits to the left.
            if(upgradable)
                secondaryButton.setMargin(10, 0, 0, 0);
            buttonRow.add(secondaryButton);
        } else
        {
            // An empty slot gets its own background, no image (a loaded icon is released), no
            // buttons, since the row was already cleared, and no claim on its icon.
            iconView.setBackground(ImageLoader.load(R.drawable.bT));
            if(lastIconId > 0)
                Format.releaseItemIcon(lastIconId);
            lastIconId = 0;
            iconView.setImage(null);
            nameLabel.setText("");
            iconView.setOnClick(null);
        }
        if(hasExtra)
            extraView.setImage(new EffectSprite(218));
        else
            extraView.setImage(null);
    }
}
