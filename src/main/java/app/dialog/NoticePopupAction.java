/*
 * Shows a fixed notice text as a tip popup at the centre of the cell it was built with, then
 * consumes the event. The popup is at most 160 wide with a padding of 4. It is aligned by which
 * side of the screen centre the cell lies on; for example, a cell centred below the screen's
 * middle gets VAlign.Bottom.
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

final class NoticePopupAction extends ComponentAction
{
    final ItemListDialog owner;

    public NoticePopupAction(ItemListDialog dialog, Cell cell)
    {
        super(cell);
        this.owner = dialog;
    }

    @Override
    public final void execute(ActionEvent event)
    {
        RichText popup = new RichText(App.getInstance()
                .getString(R.string.da), -1,
                18);
        popup.setMaxWidth(160);
        popup.setPadding(4);
        popup.pack();
        popup.setBackground(ImageLoader.load(R.drawable.et));

        // component is the cell given to the constructor.
        Rect itemRect = component.getBounds();
        int x = itemRect.centerX();
        int y = itemRect.centerY();

        // 根据相对屏幕中心的位置决定弹出的对齐方向
        Rect screenRect = Screen.getInstance().getBounds();
        TipManager.getInstance().show(
                popup,
                x,
                y,
                (x > screenRect.centerX()) ? HAlign.Right : HAlign.Left,
                ((y > screenRect.centerY()) ? VAlign.Bottom : VAlign.Top));

        event.consume();
    }
}
