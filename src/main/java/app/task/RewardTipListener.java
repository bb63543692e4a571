/*
 * Touch handler for one reward icon. It reads the item from the icon's slot, builds or updates
 * this icon's tooltip text, and shows it through TipManager anchored at the icon's center.
 */
package app.task;

import android.graphics.Rect;

import com.format.ItemFormatter;
import com.game.app.R;

import app.ui.hud.ItemIcon;
import app.ui.skin.Skins;
import app.tooltip.TipManager;
import engine.core.display.Display;
import engine.core.event.Event;
import engine.core.listener.ComponentListener;
import engine.draw.HAlign;
import engine.draw.VAlign;
import engine.ui.TextArea;
import engine.ui.base.Component;
import proto.item.Item;

final class RewardTipListener extends ComponentListener
{
  /**
   * Created on the first touch with an item and reused afterwards, so TipManager gets the same
   * component and keeps it as content instead of replacing it.
   */
  private TextArea tooltip;

  RewardTipListener(Component component)
  {
    super(component);
    this.tooltip = null;
  }

  @Override
  public final void onEvent(Event event)
  {
    Item item = ((ItemIcon)this.component.getDrawable()).getSlot().getItem();
    // An empty slot shows nothing.
    if (item != null)
    {
      String text = ItemFormatter.describe(item);
      if (this.tooltip == null)
      {
        this.tooltip = new TextArea(text, -1, 18);
        this.tooltip.setWidth(190);
        this.tooltip.setGap(6);
        this.tooltip.wrapText();
        this.tooltip.setBackground(Skins.frame(R.drawable.et));
      }
      else
      {
        this.tooltip.setText(text);
      }
      Rect bounds = this.component.getScreenBounds();
      // Example: an icon right of and below the screen center gets Right and Bottom, so the tip's
      // bottom-right corner sits on the icon center and the tip spreads up and to the left.
      int centerX = bounds.centerX();
      int centerY = bounds.centerY();
      Rect screenBounds = Display.get().getBounds();
      // Open the tip towards the middle of the screen.
      TipManager.getInstance().showAligned(this.tooltip, centerX, centerY,
          centerX > screenBounds.centerX() ? HAlign.Right : HAlign.Left,
          centerY > screenBounds.centerY() ? VAlign.Bottom : VAlign.Top);
    }
  }
}
