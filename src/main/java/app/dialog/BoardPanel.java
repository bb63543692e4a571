/*
 * A singleton panel that lays out a 7 by 7 grid of item cells. On each refresh it fills the cells
 * in order from the player's profile items and hides cells past the end of the item array. The
 * title shows how many state-0 items have a type out of all state-0 items.
 */
package app.dialog;

import app.ui.ThemeButton;
import app.player.PlayerData;
import app.ui.hud.ItemIcon;
import app.ui.res.ImageLoader;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.ui.GamePanel;

import engine.gfx.Align;
import engine.gfx.Image;
import engine.gfx.VAlign;
import engine.gfx.fill.ColorValue;
import engine.sys.listen.ActionListener;
import engine.widget.Box;
import engine.widget.Grid;
import engine.widget.core.Widget;
import engine.widget.style.Backdrop;
import engine.widget.style.Palette;

import java.util.List;

import model.item.Item;

import protocol.message.ids.Events;

public final class BoardPanel extends GamePanel
{
  public static final BoardPanel instance = new BoardPanel();
  private Image background = null;
  private Grid grid = null;
  /**
   * Attached to the footer button in onBuild.
   */
  private ActionListener closeListener = new BoardButtonListener(this);

  private BoardPanel()
  {
    setAlignment(Align.Center, VAlign.Center);
    setSize(325, 400);
    setBackdrop(Backdrop.DEFAULT);
  }

  @Override
  public final void onBuild()
  {
    // The background images are loaded once and kept across rebuilds, while the grid and its cells are
    // rebuilt on every onBuild.
    if (this.background == null)
      this.background = ImageLoader.loadStates(R.drawable.bX, R.drawable.bZ);
    // onRefresh reads the cells from this field, so it only ever sees the grid of the latest
    // build.
    this.grid = new Grid(7, 7);
    this.grid.centerContent();
    this.grid.fillWidth();
    this.grid.setSize(315, 315);
    this.grid.setBackground(new ColorValue(-16777216));
    // Cells start hidden with an empty ItemIcon; onRefresh sets the item and shows only the cells
    // that have one.
    for (int i = 0; i < 49; i++)
    {
      Widget cell = new Widget(this.background, null);
      cell.fitToCell();
      cell.setPadding(5);
      cell.setOnClick(new CellTapAction(cell));
      cell.setOnLongClick(new CellLongTapAction(cell));
      cell.setImage(new ItemIcon(null));
      cell.setVisible(false);
      this.grid.add(cell);
    }
    add(this.grid);
    Box footer = new Box(Palette.FOOTER);
    footer.fillWidth();
    footer.setVerticalAlign(VAlign.Bottom);
    ThemeButton button = new ThemeButton(GameApp.get().getString(R.string.th), -1, 18);
    button.setVerticalAlign(VAlign.Center);
    button.setOffset(5, 0);
    button.setOnClick(this.closeListener);
    footer.add(button);
    add(footer);
    add(SlotPanel.instance);
    // Routes this event id to the panel's refreshHandler.
    addHandler(Events.of((short)8199), this.refreshHandler);
  }

  @Override
  protected final void onRefresh()
  {
    Item[] items = PlayerData.instance.getProfile().getItems();
    // A null array leaves the cells and the title as they were.
    if (items != null)
    {
      List<Widget> cells = this.grid.getChildren();
      int total = 0;
      int filled = 0;
      // The cell index doubles as the item index; with 30 items, for example, cells 30 to 48 are
      // hidden.
      for (byte b = 0; b < cells.size(); b++)
      {
        Widget cell = cells.get(b);
        if (b >= items.length)
        {
          cell.setVisible(false);
        }
        else
        {
          ((ItemIcon)cell.getImage()).setItem(items[b]);
          // count the cells in state 0 and how many of them hold an item
          if (items[b].getState() == 0)
          {
            total++;
            if (items[b].getType() != null)
              filled++;
          }
          cell.setVisible(true);
        }
      }
      // Three state-0 items of which two have a type give the suffix (2/3).
      setTitle(GameApp.get().getString(R.string.nh) + "(" + filled + "/" + total + ")");
    }
  }
}
