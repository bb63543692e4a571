/*
 * Pops up a text box describing the equipment of the unit in the held cell, anchored at the cell's
 * centre.
 */
package app.formation;

import android.graphics.Rect;

import app.ui.hud.UnitCell;
import app.ui.popup.PopupManager;
import app.ui.skin.Skin;

import com.game.app.R;
import com.text.ItemText;

import engine.core.display.Screen;
import engine.core.event.WidgetHandler;
import engine.core.input.ActionEvent;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.TextArea;
import engine.widget.image.ImageView;

import proto.team.TeamUnit;

/**
 * 英雄信息窗
 */
final class UnitInfoTip extends WidgetHandler {

    /**
     * Created on the first hold and reused afterwards; only its text is replaced.
     */
    private TextArea tipLabel = null;

    /**
     * 构造函数
     * @param widget 锚点控件
     */
    UnitInfoTip(final ImageView widget) {
        super(widget);
    }

    @Override
    public final void onAction(final ActionEvent event) {
        // widget is the cell passed to the constructor. Its renderer is the UnitCell that
        // UnitGridPanel installs.
        final TeamUnit unit = ((UnitCell) widget.getRenderer()).getUnit();

        // Holding an empty cell shows nothing.
        if (unit != null) {
            final String txt = ItemText.describe(unit.getEquipment());

            if (this.tipLabel == null) {
                this.tipLabel = new TextArea(txt, 0xffffffff, 18);
                this.tipLabel.setWidth(190);
                this.tipLabel.setPadding(6);
                this.tipLabel.wrapHeight();
                this.tipLabel.setBackground(Skin.getDrawable(R.drawable.et));
            } else {
                this.tipLabel.setText(txt);
            }

            final Rect r = widget.getBounds();

            // The popup opens toward the screen centre. A cell centred at x 600, on a screen
            // centred at x 400, gets HAlign.Right. A cell below the vertical centre gets
            // VAlign.Bottom.
            final int x = r.centerX();
            final int y = r.centerY();
            final Rect screen = Screen.getInstance().getRect();
            final int x2 = screen.centerX();
            final int y2 = screen.centerY();

            // 提示窗朝屏幕中心方向弹出
            PopupManager.getInstance().show(this.tipLabel, x, y,
                    (x > x2) ? HAlign.Right : HAlign.Left,
                    (y > y2) ? VAlign.Bottom : VAlign.Top);
        }
    }
}
