/*
 * Shows a fixed warning text as a tip popup at the centre of the cell it was built with, then
 * consumes the event. It matches NoticePopupAction except for the text and a padding of 2, and it
 * leaves TipManager's offset as it is.
 */
package app.dialog;

import android.graphics.Rect;

import com.game.app.App;
import com.game.app.R;

import app.res.ImageLoader;
import app.tip.TipManager;
import engine.action.ComponentAction;
import engine.display.Screen;
import engine.event.ActionEvent;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.RichText;
import engine.widget.cell.Cell;

final class WarningPopupAction extends ComponentAction
{
    final ItemListDialog owner;

    public WarningPopupAction(ItemListDialog dialog, Cell cell)
    {
        super(cell);
        this.owner = dialog;
    }

    @Override
    public final void execute(ActionEvent event)
    {
        RichText popup = new RichText(App.getInstance()
                .getString(R.string.db), -1,
                18);
        popup.setMaxWidth(160);
        popup.setPadding(2);
        popup.pack();
        popup.setBackground(ImageLoader.load(R.drawable.et));

        Rect itemRect = component.getBounds();
        int x = itemRect.centerX();
        int y = itemRect.centerY();

        // 根据相对屏幕中心的位置决定弹出的对齐方向
        Rect screenRect = Screen.getInstance().getBounds();
        // The horizontal side follows x against the screen centre; for example, x 100 on an
        // 800-wide screen is left of 400 and gets HAlign.Left.
        TipManager.getInstance().show(
                popup,
                x,
                y,
                (x > screenRect.centerX()) ? HAlign.Right : HAlign.Left,
                ((y > screenRect.centerY()) ? VAlign.Bottom : VAlign.Top));

        event.consume();
    }
}
