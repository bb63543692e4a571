/*
 * Market window with one tab per hero card and a 4 by 4 grid of inventory slots, where cards are
 * moved by dragging one slot onto another. createContent builds the fixed widgets and
 * slotBackground. refresh calls refreshRows, then refreshSlots, which bind the hero and inventory
 * CardSlots from PlayerData into SlotImages. getSelectedCardInfo tells TradeDropListener which
 * hero a trade is for. onOpen turns trading back on, and sendTradeRequest turns it off with every
 * request it sends.
 */
package app.trade;

import app.player.PlayerData;
import app.format.Format;
import app.ui.hud.PortraitImage;
import app.ui.image.ImageLoader;
import app.ui.ThemeButton;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.window.GameWindow;

import engine.graphics.HAlign;
import engine.graphics.Image;
import engine.graphics.VAlign;
import engine.graphics.bitmap.BitmapImage;
import engine.widget.GridPanel;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.TabList;
import engine.widget.TabStyle;
import engine.widget.base.Widget;
import engine.widget.layout.Direction;
import engine.widget.layout.Layout;
import game.card.CardSlot;
import game.player.CardInfo;
import res.text.table.Buttons;

import java.util.List;

public final class MarketScreen extends GameWindow
{
  public static final MarketScreen instance = new MarketScreen();
  /**
   * Shared by inventory and hero slots; null until createContent runs.
   */
  static Image slotBackground = null;
  TabList rowList;
  GridPanel grid;
  ThemeButton prevButton;
  ThemeButton nextButton;

  private MarketScreen()
  {
    // The widgets stay null until createContent, and getSelectedCardInfo checks rowList for this.
    this.rowList = null;
    this.grid = null;
    this.prevButton = null;
    this.nextButton = null;
    setContentLayout(Layout.STACK);
    setAlign(HAlign.Center, VAlign.Center);
    setSizePercent(90, 85);
    setTitle(GameApp.getInstance().getString(R.string.fz));
  }

  @Override
  protected final void createContent()
  {
    // slotBackground is static and set only here. MarketRow reads it for slot backgrounds, so rows
    // must be built after createContent. refreshRows builds them.
    slotBackground = new BitmapImage(Format.loadFrame(134), Format.loadFrame(135), (byte)0);
    this.rowList = new TabList((byte)2);
    this.rowList.setBackground(new TabStyle());
    this.rowList.setTabWidth(100);
    this.rowList.setSizePercent(55, 100);
    add(this.rowList);
    Panel content = new Panel(Direction.VERTICAL);
    content.fillParent();
    content.setSpacing(10);
    content.fillHeight();
    content.setBackground(ImageLoader.load(R.drawable.ed));
    content.setSpacing(10);
    this.grid = new GridPanel(4, 4);
    this.grid.setAlign(HAlign.Center, VAlign.Top);
    this.grid.setSize(280, 280);
    // Sixteen slots fill the 4 by 4 grid, and refreshSlots hides those beyond the inventory size.
    for (int i = 0; i < 16; i++)
    {
      Widget slot = new Widget(slotBackground, null);
      slot.makeDraggable();
      slot.setBorderWidth(2);
      slot.setSpacing(5);
      slot.setClickListener(new InventorySlotClickListener(slot));
      // Inventory slots carry a SlotImage with no CardSlot and the byte 4, where hero slots use 5.
      // refreshSlots binds the CardSlot later and casts getImage to SlotImage, so every grid child
      // needs one.
      slot.setImage(new SlotImage(null, (byte)4));
      slot.addListener((short)2, new TradeDropListener(slot));
      slot.setTouchListener(new SlotTouchListener(slot));
      this.grid.add(slot);
    }
    content.add(this.grid);
    Panel buttonRow = new Panel();
    buttonRow.setHAlign(HAlign.Center);
    buttonRow.setWidth(280);
    this.prevButton = new ThemeButton(GameApp.getInstance().getString(R.string.fA), -1, 20);
    this.prevButton.setPadding(10, 6);
    this.prevButton.setAlign(HAlign.Left, VAlign.Bottom);
    this.prevButton.setClickListener(new PrevButtonListener(this));
    buttonRow.add(this.prevButton);
    this.nextButton = new ThemeButton(GameApp.getInstance().getString(R.string.fB), -1, 20);
    this.nextButton.setPadding(10, 6);
    this.nextButton.setClickListener(new NextButtonListener(this));
    this.nextButton.setAlign(HAlign.Right, VAlign.Bottom);
    buttonRow.add(this.nextButton);
    content.add(buttonRow);
    add(content);
    addButton(Buttons.get((short)12299), new HeroSlotsChangedListener(this));
    addButton(Buttons.get((short)12298), new InventoryChangedListener(this));
  }

  @Override
  protected final void onOpen()
  {
    // Trading is switched back on at every open, since sendTradeRequest switches it off after each
    // request.
    TradeDropListener.setTradeEnabled(true);
    super.onOpen();
  }

  // one tab per card info, with its eight slots
  final void refreshRows()
  {
    CardInfo[] cardInfos = PlayerData.instance.getProfile().getCardInfos();
    // Tabs are only added, never removed. With fewer card infos than tabs, the spare tabs remain
    // and only their labels are hidden below: 3 tabs and 2 card infos leave tab 2 with a hidden
    // label.
    while (this.rowList.getTabCount() < cardInfos.length)
      this.rowList.addTab(new Label("", -1, 20), new MarketRow());
    for (int i = 0; i < this.rowList.getTabCount(); i++)
    {
      Label tabLabel = (Label)this.rowList.getTabLabel(i);
      Widget tabContent = this.rowList.getTabContent(i);
      if (i < cardInfos.length)
      {
        tabLabel.autoHeight();
        tabLabel.setTextAlign(HAlign.Center);
        tabLabel.setVisible(true);
        tabLabel.setPadding(5, 6);
        tabLabel.setText(cardInfos[i].getName());
        MarketRow row = (MarketRow)tabContent;
        CardInfo cardInfo = cardInfos[i];
        row.slotGrid.setImage(new PortraitImage(cardInfo.getPortraitId()));
        CardSlot[] cardSlots = cardInfo.getSkillSlots();
        // Money is cast to int before it is shown.
        row.moneyText.setText("" + (int)PlayerData.instance.getProfile().getMoney());
        for (int j = 0; j < 8; j++)
        {
          Image image = row.slots[j].getImage();
          CardSlot cardSlot = cardSlots[j];
          // A slot without an image is being filled for the first time, so it gets a SlotImage and
          // a HeroSlotClickListener once. Later refreshes only rebind the CardSlot on the existing
          // image.
          if (image == null)
          {
            row.slots[j].setImage(new SlotImage(cardSlot, (byte)5));
            row.slots[j].setClickListener(new HeroSlotClickListener(row.slots[j]));
          }
          else
          {
            ((SlotImage)image).setSlot(cardSlot);
          }
        }
      }
      else
      {
        tabLabel.setVisible(false);
      }
    }
    // The selection is clamped to the last card; with no card infos this sets it to -1.
    if (this.rowList.getSelectedIndex() >= cardInfos.length)
      this.rowList.setSelectedIndex(-1 + cardInfos.length);
  }

  @Override
  public final void refresh()
  {
    refreshRows();
    refreshSlots();
  }

  final void refreshSlots()
  {
    CardSlot[] inventorySlots = PlayerData.instance.getProfile().getInventorySlots();
    List<Widget> children = this.grid.getChildren();
    for (int i = 0; i < children.size(); i++)
    {
      Widget slot = children.get(i);
      // Grid children past the inventory length are hidden. With 10 inventory slots, children 10
      // to 15 are hidden and 0 to 9 are shown with their CardSlot.
      if (i >= inventorySlots.length)
      {
        slot.setVisible(false);
      }
      else
      {
        ((SlotImage)slot.getImage()).setSlot(inventorySlots[i]);
        slot.setVisible(true);
      }
    }
  }

  public final CardInfo getSelectedCardInfo()
  {
    // rowList is null until createContent has run. With no card infos (or no tab yet) nothing is
    // selected.
    CardInfo[] cardInfos = PlayerData.instance.getProfile().getCardInfos();
    if (this.rowList == null || this.rowList.getSelectedIndex() < 0 || this.rowList.getSelectedIndex() >= cardInfos.length)
      return null;
    return cardInfos[this.rowList.getSelectedIndex()];
  }
}
