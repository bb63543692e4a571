/*
 * A smaller singleton item popup. showFor rebuilds a title and two buttons only when the item
 * changes, then asks TipManager to show the popup at the widget's center, aligned by which half of
 * the screen the widget is in. For a typeless item it hides the tip instead.
 */
package app.dialog;

import android.graphics.Rect;

import app.ui.ThemeButton;
import app.ui.hud.ItemIcon;
import app.ui.res.ImageLoader;
import app.tip.TipManager;

import com.game.app.GameApp;
import com.game.app.R;
import com.text.Strings;

import engine.gfx.Align;
import engine.gfx.VAlign;
import engine.sys.display.Screen;
import engine.widget.Box;
import engine.widget.TextBlock;
import engine.widget.core.Popup;
import engine.widget.core.Widget;
import engine.widget.style.Palette;

import model.item.Item;
import model.item.ItemType;

final class ShortItemMenu extends Popup
{
  private static ShortItemMenu instance = null;
  /**
   * Compared by reference, so showing the same item again skips the rebuild.
   */
  private Item current = null;

  private ShortItemMenu()
  {
    setBackground(ImageLoader.load(R.drawable.et));
    setWidth(200);
    setPadding(5);
    setStyle(Palette.PANEL);
  }

  public static ShortItemMenu getInstance()
  {
    if (instance == null)
      instance = new ShortItemMenu();
    return instance;
  }

  final void showFor(Widget widget)
  {
    // The widget's image must be an ItemIcon holding a non-null item.
    Item item = ((ItemIcon)widget.getImage()).getItem();
    if (this.current != item)
    {
      this.current = item;
      // Every child is removed, so a typeless item leaves the popup empty.
      clearChildren();
      ItemType type = item.getType();
      if (type != null)
      {
        TextBlock title = new TextBlock(Strings.describe(type), -1, 18);
        title.setWidth(190);
        title.wrapHeight();
        addChild(title);
        Box buttonBox = new Box();
        buttonBox.fillWidth();
        buttonBox.setHeight(50);
        buttonBox.setStyle(Palette.CARD);
        ThemeButton confirmButton = new ThemeButton(GameApp.get().getString(R.string.eX));
        confirmButton.setOffset(2, 5);
        confirmButton.setOnClick(new ConfirmAction(item, (byte)2));
        buttonBox.add(confirmButton);
        ThemeButton requestButton = new ThemeButton(GameApp.get().getString(R.string.tm));
        requestButton.setOffset(8, 5);
        requestButton.setOnClick(new ItemRequestAction(item));
        buttonBox.add(requestButton);
        addChild(buttonBox);
        // The added 50 matches the 50-high button box under the title.
        setHeight(title.getHeight() + 50);
      }
    }
    if (this.current.getType() == null)
    {
      TipManager.getInstance().hide();
      return;
    }
    Rect rect = widget.getScreenRect();
    int centerX = rect.centerX();
    int centerY = rect.centerY();
    // A widget centred at x 600 on a screen centred at 400 gets Align.Right, and one at y 100 on a
    // screen centred at 300 gets VAlign.Top.
    Rect screen = Screen.get().getBounds();
    // open towards the side of the screen the widget is on
    TipManager.getInstance().show(this, centerX, centerY,
        centerX > screen.centerX() ? Align.Right : Align.Left,
        centerY > screen.centerY() ? VAlign.Bottom : VAlign.Top);
  }
}
