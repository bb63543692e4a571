/*
 * Handles a touch on a result item icon by showing a tooltip describing the item in the icon's
 * slot, and does nothing when the slot is empty. The 190-wide text block is created on the first
 * touch and then reused, with only its text replaced each time. The tip is placed at the icon's
 * centre and opened towards the side of the screen with more room.
 */
package app.tavern.gamble;

import android.graphics.Rect;

import com.game.app.R;
import com.tooltip.ItemTooltip;

import app.ui.hud.ItemIcon;
import app.ui.image.ImageLoader;
import app.ui.tip.TipManager;
import engine.core.action.ComponentAction;
import engine.core.display.Display;
import engine.core.event.ActionEvent;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.ui.TextBlock;
import engine.ui.element.GraphicElement;
import model.item.Item;

final class TooltipUpdater extends ComponentAction
{
    private TextBlock tooltip;

    TooltipUpdater(GraphicElement icon)
    {
        super(icon);
        tooltip = null;
    }

    @Override
    public final void onAction(ActionEvent event)
    {
        // The cast needs the component's image to be an ItemIcon, which ResultScreen.refreshView
        // sets on all three icons.
        ItemIcon itemIcon = (ItemIcon) component.getImage();
        Item item;
        if((item = itemIcon.getSlot().getItem()) != null)
        {
            String s;
            if(tooltip == null)
            {
                (tooltip = new TextBlock(s = ItemTooltip.describe(item), 0xffffffff, 18)).setWidth(190);
                tooltip.setPadding(6);
                tooltip.setWrapHeight();
                tooltip.setBackground(ImageLoader.load(R.drawable.et));
            } else
            {
                tooltip.setText(s = ItemTooltip.describe(item));
            }
            Rect rect = component.getScreenBounds();
            int centerX = rect.centerX();
            int centerY = rect.centerY();
            Rect screenRect = Display.getInstance().getBounds();
            // open the tip towards the side of the screen that has more room
            TipManager.getInstance().show(tooltip, centerX, centerY, centerX > screenRect.centerX() ? HAlign.Right : HAlign.Left, centerY > screenRect.centerY() ? VAlign.Bottom : VAlign.Top);
        }
    }
}
