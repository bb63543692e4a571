/*
 * Shows a tip popup for an item cell with the card's name, the source description when it has one,
 * and a final tagged line, anchored at the cell's centre. Tapping the popup hands the same source
 * to an ItemTapListener bound to the same dialog.
 */
package app.dialog;

import android.graphics.Rect;

import com.game.app.App;
import com.game.app.R;

import app.res.ImageLoader;
import app.tip.TipManager;
import data.card.Card;
import data.item.SourceInfo;
import engine.action.ComponentAction;
import engine.display.Screen;
import engine.event.ActionEvent;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.RichText;
import engine.widget.cell.Cell;

/**
 * 弹出详细信息命令
 */
final class InfoPopupAction extends ComponentAction {
    final ItemListDialog owner;

    /**
     * 卡牌
     */
    Card card;

    /**
     * 物品
     */
    SourceInfo target;

    /**
     * 弹出信息构造函数
     */
    public InfoPopupAction(ItemListDialog dialog, Cell cell) {
        super(cell);
        this.owner = dialog;
    }

    @Override
    public final void execute(ActionEvent event) {
        // card and target are package fields that the caller sets before execute. With no card
        // nothing is shown, and this method never consumes the event.
        if (card != null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(card.getName());

            buffer.append("\n");
            if (target != null && target.getDescription() != null)
                buffer.append(target.getDescription());

            buffer.append("\n").append("@{u}" + App.getInstance().getString(R.string.dc));
            RichText popup = new RichText(buffer.toString(), -1, 18);
            popup.setMaxWidth(190);
            popup.setPadding(4);
            // The popup is packed before the background is set, with a maximum width of 190 and a
            // padding of 4.
            popup.pack();
            popup.setBackground(ImageLoader.load(R.drawable.dt));

            ItemTapListener listener = new ItemTapListener(owner);
            listener.target = target;
            popup.setOnClick(listener);

            Rect itemRect = component.getBounds();
            int x = itemRect.centerX();
            int y = itemRect.centerY();

            // 根据相对屏幕中心的位置决定弹出的对齐方向
            Rect screenRect = Screen.getInstance().getBounds();
            TipManager.getInstance().setOffset(10);
            // Example: on an 800-wide screen the centre x is 400, so a cell centred at x 500 gets
            // HAlign.Right; the vertical side uses the same test against the centre y.
            TipManager.getInstance().show(
                    popup,
                    x,
                    y,
                    (x > screenRect.centerX()) ? HAlign.Right : HAlign.Left,
                    ((y > screenRect.centerY()) ? VAlign.Bottom : VAlign.Top));
        }
    }
}
