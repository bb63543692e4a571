/*
 * Window listing the player's unlocked items, with one ItemCell per id in itemIds plus one extra
 * cell for a second entry of item 38. Opening it sends request 8314 while no ItemInfo has arrived,
 * and ItemInfoListener is registered for reply 8315. refresh then reads ItemInfo.current and
 * ItemUnlocks to show, fill and enable each cell. Cell i always belongs to itemIds[i], which is
 * how refreshItem36Action finds its cell by scanning the ids.
 */
package app.home;

import app.action.ActionIcons;
import app.format.Format;
import app.ui.hud.ColorStyle;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.window.GameWindow;
import com.game.window.RequestWaiter;

import engine.core.net.OutgoingPacket;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.bitmap.BitmapImage;
import engine.widget.ScrollList;
import game.item.ItemInfo;
import game.item.ItemUnlocks;

public final class ItemMenu extends GameWindow
{
  /**
   * The order of ids is the order of cells in the list. 38 must stay last, because its second
   * entry goes to cells[i + 1], which is the extra cell only when i is the final index.
   */
  public static final short[] itemIds = { 11, 14, 36, 16, 35, 18, 22, 24, 23, 79, 38 };
  /**
   * Created eagerly as the singleton; each ItemCell passes it to ActionCommand.
   */
  public static ItemMenu INSTANCE = new ItemMenu();
  private ItemCell[] cells;
  private ScrollList cellList;

  private ItemMenu()
  {
    // one extra cell holds the second entry of item 38
    this.cells = new ItemCell[itemIds.length + 1];

    setTitle(GameApp.getInstance().getString(R.string.no));
    setAlign(HAlign.Center, VAlign.Center);
    setSizePercent(60, 80);
    this.cellList = new ScrollList();
    this.cellList.setSizePercent(99, 99);
    this.cellList.enableScrolling();
    this.cellList.setBackground(new ColorStyle(-16777216, -8954564));
    this.cellList.setAlign(HAlign.Center, VAlign.Center);
    add(this.cellList);
    // Reply 8315 goes to ItemInfoListener, the answer to the request that onOpen sends.
    addListener((short)8315, new ItemInfoListener(this));
    for (int i = 0; i < this.cells.length; i++)
    {
      if (i < itemIds.length)
        this.cells[i] = new ItemCell(this, itemIds[i]);
      else {
        this.cells[i] = new ItemCell(this, (short)38);
      }
      if (i > 0) {
        this.cells[i].setMargin(0, 8, 0, 0);
      }
      this.cellList.add(this.cells[i]);
      // Cells start hidden, and refresh shows only those whose id is unlocked.
      this.cells[i].setVisible(false);
    }
  }

  @Override
  public final void onOpen()
  {
    // the item info is requested as long as none has been received
    if (ItemInfo.current == null)
    {
      // waitFor is given the request id 8314 and its reply id 8315 before the packet goes out.
      RequestWaiter.waitFor((short)8314, (short)8315);
      OutgoingPacket packet = OutgoingPacket.create((short)8314);
      GameApp.getInstance().getConnection().send(packet);
    }
  }

  @Override
  protected final void onClose()
  {
    super.onClose();
  }

  /**
   * Updates only the item 36 cell's action, without refilling the other cells. It dereferences
   * ItemInfo.current, so item info must have arrived first.
   */
  public final void refreshItem36Action()
  {
    for (int i = 0; i < itemIds.length; i++)
    {
      if (itemIds[i] == 36)
      {
        this.cells[i].setActionEnabled(ItemInfo.current.isItem36Usable());
        break;
      }
    }
  }

  @Override
  public final void refresh()
  {
    // Until item info arrives refresh does nothing, so the cells keep their earlier state, all
    // hidden on first open.
    if (ItemInfo.current != null)
    {
      // The extra cell shows only while item 38's branch below fills it with a second entry.
      this.cells[itemIds.length].setVisible(false);
      for (int i = 0; i < itemIds.length; i++)
      {
        if (ItemUnlocks.instance.isUnlocked(itemIds[i]))
        {
          this.cells[i].setVisible(true);
          switch (itemIds[i])
          {
          case 14:
            // labels is indexed by id minus one, so id 14 reads labels[13].
            this.cells[i].setContent(ActionIcons.labels[(-1 + itemIds[i])], ItemInfo.current.getSharedDetail(), GameApp.getInstance().getString(R.string.eZ), ActionIcons.iconFor((short)14));
            this.cells[i].setActionEnabled(ItemInfo.current.isItem14Usable());
            break;
          case 35:
            this.cells[i].setContent(ActionIcons.labels[(-1 + itemIds[i])], ItemInfo.current.getSharedDetail(), GameApp.getInstance().getString(R.string.fa), ActionIcons.iconFor((short)35));
            this.cells[i].setActionEnabled(ItemInfo.current.isItem35Usable());
            break;
          case 36:
            this.cells[i].setContent(ActionIcons.labels[(-1 + itemIds[i])], ItemInfo.current.getItem36Detail(), GameApp.getInstance().getString(R.string.eY), ActionIcons.iconFor((short)36));
            this.cells[i].setActionEnabled(ItemInfo.current.isItem36Usable());
            break;
          case 38:
          {
            // item 38 fills one cell per entry, the second one in the extra cell
            int entryCount = ItemInfo.current.getEntryNames().length;
            // The name is followed by two spaces, the count and the fF string, and the description
            // wraps the name between fc and fd. The second entry below is built the same way from
            // index 1 with icon 246 in place of 245.
            this.cells[i].setContent(ItemInfo.current.getEntryNames()[0] + "  " + ItemInfo.current.getEntryCounts()[0] + GameApp.getInstance().getString(R.string.fF), ItemInfo.current.getEntryDetails()[0], GameApp.getInstance().getString(R.string.fc) + ItemInfo.current.getEntryNames()[0] + GameApp.getInstance().getString(R.string.fd), new BitmapImage(Format.loadIcon(245)));
            if (ItemInfo.current.hasEntryAction()) {
              ItemCell firstCell = this.cells[i];
              String firstText = GameApp.getInstance().getString(R.string.qj);
              FirstEntryListener firstListener = new FirstEntryListener(this);
              // setActionEnabled(true) runs before setClickListener so that firstListener replaces
              // the ActionCommand it installs. In the reverse order ActionCommand would stay on
              // the button.
              firstCell.setActionEnabled(true);
              firstCell.actionButton.setText(firstText);
              firstCell.actionButton.setClickListener(firstListener);
            } else {
              // The text is reset to fe because an earlier refresh with an entry action may have
              // set it to qj.
              this.cells[i].actionButton.setText(GameApp.getInstance().getString(R.string.fe));
              this.cells[i].setActionEnabled(ItemInfo.current.getEntryUsable()[0]);
            }
            // With a single entry, the extra cell stays hidden from the reset at the top of
            // refresh.
            if (entryCount > 1)
            {
              this.cells[(i + 1)].setVisible(true);
              this.cells[(i + 1)].setContent(ItemInfo.current.getEntryNames()[1] + "  " + ItemInfo.current.getEntryCounts()[1] + GameApp.getInstance().getString(R.string.fF), ItemInfo.current.getEntryDetails()[1], GameApp.getInstance().getString(R.string.fc) + ItemInfo.current.getEntryNames()[1] + GameApp.getInstance().getString(R.string.fd), new BitmapImage(Format.loadIcon(246)));
              if (ItemInfo.current.hasEntryAction()) {
                ItemCell secondCell = this.cells[(i + 1)];
                String secondText = GameApp.getInstance().getString(R.string.qj);
                SecondEntryListener secondListener = new SecondEntryListener(this);
                // Same order as for the first entry: enable first, then put SecondEntryListener
                // over the ActionCommand.
                secondCell.setActionEnabled(true);
                secondCell.actionButton.setText(secondText);
                secondCell.actionButton.setClickListener(secondListener);
              } else {
                this.cells[(i + 1)].actionButton.setText(GameApp.getInstance().getString(R.string.fe));
                this.cells[(i + 1)].setActionEnabled(ItemInfo.current.getEntryUsable()[1]);
              }
            }
            break;
          }
          case 79:
            this.cells[i].setContent(ActionIcons.labels[(-1 + itemIds[i])], ItemInfo.current.getItem79Detail(), GameApp.getInstance().getString(R.string.fb), ActionIcons.iconFor((short)79));
            this.cells[i].setActionEnabled(ItemInfo.current.isItem79Usable());
            break;
          default:
            // Other ids show just their label, with empty detail and description and no icon.
            // The unlock check has passed, so their action is enabled.
            this.cells[i].setContent(ActionIcons.labels[(-1 + itemIds[i])], "", "", null);
            this.cells[i].setActionEnabled(true);
            break;
          }
        }
        else {
          // Cells are hidden again here, so a cell disappears if its item is not unlocked on a
          // later refresh.
          this.cells[i].setVisible(false);
        }
      }
    }
  }
}
