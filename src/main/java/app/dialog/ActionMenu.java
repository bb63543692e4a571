/*
 * Shows a reusable popup of item actions. showFor takes the item from a widget's ItemIcon and
 * rebuilds the header text and the row of action buttons only when that item differs from the last
 * one. It then places the popup through TipManager near the widget's center, or hides the tip when
 * the item has no type. The type's category decides which buttons appear, and the constructor
 * fixes the width once from a measured label.
 */
package app.dialog;

import android.graphics.Paint;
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
import engine.sys.listen.ActionListener;
import engine.widget.Box;
import engine.widget.TextBlock;
import engine.widget.core.Popup;
import engine.widget.core.Widget;
import engine.widget.style.Backdrop;
import engine.widget.style.Palette;

import model.item.Item;
import model.item.ItemType;

final class ActionMenu extends Popup
{
  /**
   * Created lazily by getInstance; the same popup and its children are reused for every item.
   */
  private static ActionMenu instance = null;
  /**
   * One OwnerAction is shared across items, and showFor overwrites its item field whenever it adds
   * the button, so the field always holds the most recent category-4 item.
   */
  private OwnerAction recipeAction;
  private Item current = null;
  private TextBlock header = null;
  private Box menuList = null;
  private final ActionListener closeListener = new CloseListener(this);

  private ActionMenu()
  {
    setBackground(ImageLoader.load(R.drawable.et));
    setPadding(5);
    setStyle(Backdrop.DEFAULT);
    Paint paint = new Paint(1);
    paint.setTextSize(18.0F);
    // menu width derived from the measured width of a sample label
    int width = (int)(paint.measureText(GameApp.get().getString(R.string.tS)) + 0.5) * 8 + 56 + 24 + 4;
    // The int cast applies before the multiply, so the rounded width is multiplied by 8 and 84 is
    // added: a measured 10.3 becomes 10, giving 80 + 84 = 164.
    setWidth(width);
    this.menuList = new Box(Palette.ROW);
    this.menuList.fillWidth();
    this.menuList.setHeight(40);
    this.menuList.setAlignment(Align.Center, VAlign.Bottom);
    addChild(this.menuList);
    this.header = new TextBlock("", -1, 18);
    this.header.setWidth(width - 10);
    this.header.setAlignment(Align.Center, VAlign.Top);
    addChild(this.header);
  }

  private static ThemeButton createItem(String label, ActionListener listener)
  {
    ThemeButton button = new ThemeButton(label, -1, 18);
    button.setVerticalAlign(VAlign.Bottom);
    button.setOffset(2, 0);
    button.setTextPadding(7, 3);
    button.setOnClick(listener);
    return button;
  }

  public static ActionMenu getInstance()
  {
    if (instance == null)
      instance = new ActionMenu();
    return instance;
  }

  final void showFor(Widget widget)
  {
    // Requires the widget's image to be an ItemIcon holding a non-null item, since the cast or
    // item.getType() would throw otherwise.
    Item item = ((ItemIcon)widget.getImage()).getItem();
    if (this.current != item)
    {
      this.current = item;
      // Old buttons are dropped before the switch adds new ones; if the new item has no type, the
      // list stays empty and the header keeps its previous text.
      this.menuList.clearChildren();
      ItemType type = item.getType();
      if (type != null)
      {
        this.header.setText(Strings.describe(type));
        // the available actions depend on the item category
        switch (type.getCategory())
        {
        case 1:
          this.menuList.add(createItem(GameApp.get().getString(R.string.sc), new SellRequestAction(item)));
          this.menuList.add(createItem(GameApp.get().getString(R.string.eX), new ConfirmAction(item, (byte)1)));
          this.menuList.add(createItem(GameApp.get().getString(R.string.pX), new PlaceRequestAction(item)));
          break;
        case 2:
          this.menuList.add(createItem(GameApp.get().getString(R.string.sc), new SellRequestAction(item)));
          this.menuList.add(createItem(GameApp.get().getString(R.string.eX), new ConfirmAction(item, (byte)1)));
          this.menuList.add(createItem(GameApp.get().getString(R.string.pX), new PlaceRequestAction(item)));
          this.menuList.add(createItem(GameApp.get().getString(R.string.tM), new EquipRequestAction(item)));
          break;
        case 4:
          this.menuList.add(createItem(GameApp.get().getString(R.string.sc), new SellRequestAction(item)));
          this.menuList.add(createItem(GameApp.get().getString(R.string.eX), new ConfirmAction(item, (byte)1)));
          this.menuList.add(createItem(GameApp.get().getString(R.string.pX), new PlaceRequestAction(item)));
          if (this.recipeAction == null)
            this.recipeAction = new OwnerAction(this);
          this.recipeAction.item = item;
          this.menuList.add(createItem(GameApp.get().getString(R.string.cS), this.recipeAction));
          break;
        case 16:
          this.menuList.add(createItem(GameApp.get().getString(R.string.pX), new PlaceRequestAction(item)));
          this.menuList.add(createItem(GameApp.get().getString(R.string.tI), new UseRequestAction(item)));
          break;
        case 32:
          this.menuList.add(createItem(GameApp.get().getString(R.string.pX), new PlaceRequestAction(item)));
          break;
        case 256:
          this.menuList.add(createItem(GameApp.get().getString(R.string.sc), new SellRequestAction(item)));
          this.menuList.add(createItem(GameApp.get().getString(R.string.eX), new ConfirmAction(item, (byte)1)));
          this.menuList.add(createItem(GameApp.get().getString(R.string.pX), new PlaceRequestAction(item)));
          this.menuList.add(createItem(GameApp.get().getString(R.string.tI), new UseRequestAction(item)));
          break;
        // Any other category value leaves the menu with the header and no buttons.
        default:
          break;
        }
        // Header height plus 50 leaves room for the 40-high button row, so a 36-high header gives
        // 86.
        setHeight(this.header.getHeight() + 50);
      }
    }
    // Checked on every call, not just after a rebuild, so showing a typeless item again still
    // hides the tip.
    if (this.current.getType() == null)
    {
      TipManager.getInstance().hide();
    }
    else
    {
      Rect rect = widget.getScreenRect();
      int centerX = rect.centerX();
      int centerY = rect.centerY();
      int height = getHeight();
      int width = getWidth();
      Screen.get().getBounds();
      // keep the menu inside the screen
      int x = centerX + width > GameApp.get().getScreenWidth() ? GameApp.get().getScreenWidth() - 15 - width : centerX;
      // Each axis falls back to 15 short of the far edge only on overflow: with screen height 480,
      // menu height 86 and centerY 420, the sum 506 exceeds 480, so y becomes 379.
      int y = centerY + height > GameApp.get().getScreenHeight() ? GameApp.get().getScreenHeight() - 15 - height : centerY;
      TipManager.getInstance().showAt(this, x, y);
    }
  }
}
