/*
 * One equipment slot for BattleTeamScreen, with an icon, a name label, a price label and an
 * upgrade button stacked as layers. setUnit fills or clears these layers, and the button is
 * visible only while equipment is set. A click on the button goes to a UnitUpgradeHandler, which
 * reads the unit field. Whether the button is enabled is decided elsewhere, by showStatus and by
 * that handler.
 */
package app.formation;

import app.graphics.BitmapStore;
import app.ui.skin.Skin;
import app.ui.ThemeButton;

import com.game.app.GameApp;
import com.game.app.R;

import engine.core.event.ActionListener;
import engine.graphics.Drawable;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.drawable.BitmapDrawable;
import engine.widget.Label;
import engine.widget.image.ImageFrame;
import engine.widget.image.ImageView;
import engine.widget.layout.LayoutType;

import proto.team.Equipment;

/**
 * 装备槽
 */
final class UnitSlot extends ImageFrame {

    /**
     * 装备图标
     */
    ImageView iconView = null;

    /**
     * 装备名
     */
    Label nameLabel = null;

    /**
     * 升级价格
     */
    Label priceLabel = null;

    /**
     * 升级按钮
     */
    ThemeButton upgradeButton = null;

    /**
     * 装备数据
     */
    Equipment unit = null;

    /**
     * 升级按钮的事件处理
     */
    private final ActionListener upgradeHandler = new UnitUpgradeHandler(this);

    /**
     * 构造函数
     */
    UnitSlot() {
        super();

        this.setBackground(Skin.getDrawable(R.drawable.et));
        this.setInsets(2, 5);
        this.setBorderWidth(1);
        // In the stack layout, the button, price and name are aligned to the bottom and the icon
        // to the top.
        this.setLayout(LayoutType.STACK);

        // 底部
        this.upgradeButton = new ThemeButton(GameApp.getInstance().getString(R.string.sX), 0xffffffff, 18);
        this.upgradeButton.setSize(80, 26);
        this.upgradeButton.setOnClick(this.upgradeHandler);
        this.upgradeButton.setAlignment(HAlign.Center, VAlign.Bottom);
        this.upgradeButton.setVisible(false);
        this.addLayer(this.upgradeButton);

        this.priceLabel = new Label("", 0xff00ccff, 16);
        this.priceLabel.setAlignment(HAlign.Center, VAlign.Bottom);
        this.addLayer(this.priceLabel);

        // 文字区
        this.nameLabel = new Label("", 0xffffffff, 16);
        this.nameLabel.setAlignment(HAlign.Center, VAlign.Bottom);
        this.addLayer(this.nameLabel);

        //图标区
        this.iconView = new ImageView();
        this.iconView.setAlignment(HAlign.Center, VAlign.Top);
        this.iconView.setSize(40, 40);
        this.addLayer(this.iconView);
    }

    /**
     * 设置对象
     * @param unit 装备
     */
    final void setUnit(final Equipment unit) {
        this.unit = unit;

        // null clears the icon and both labels and hides the button. BattleTeamScreen passes null
        // when clearing slots and on exit.
        if (unit == null) {
            this.iconView.setBackground((Drawable) null);
            this.nameLabel.setText("");
            this.priceLabel.setText("");
            this.upgradeButton.setVisible(false);
        } else {
            // 显示装备图片
            this.iconView.setBackground(new BitmapDrawable(BitmapStore.fetch(unit.getIconId())));

            final StringBuilder sb = new StringBuilder(unit.getName());

            // A count above zero is appended to the name, so "Bow" with count 3 shows "Bowx3". A
            // count of 0 shows the name alone.
            if (unit.getCount() > 0) {
                sb.append("x").append(unit.getCount());
            }

            this.nameLabel.setText(sb.toString());
            // Any equipment passed here needs a non-null getUpgrade() to build the price text.
            this.priceLabel.setText(GameApp.getInstance().getString(R.string.sY) + unit.getUpgrade().getPrice());
            this.upgradeButton.setVisible(true);
        }
    }

    /**
     * Only delegates to the parent.
     */
    @Override
    protected final void onRefresh() {
        super.onRefresh();
    }
}
