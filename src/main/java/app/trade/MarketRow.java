/*
 * Tab page for one hero card in the market screen: a money row and a panel of eight draggable
 * slots arranged around the portrait that MarketScreen.refreshRows sets as slotGrid's image. The
 * slots start without an image. On first fill refreshRows gives each one a SlotImage and a click
 * listener, and later it only rebinds the slot. Dragging between slots is handled by the drop and
 * touch listeners attached here.
 */
package app.trade;

import app.ui.hud.ColorStyle;
import app.ui.image.ImageLoader;

import com.game.app.GameApp;
import com.game.app.R;

import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.base.Widget;
import engine.widget.layout.Layout;

final class MarketRow extends Panel
{
  Panel slotGrid = null;
  Label moneyText = null;
  Widget[] slots = null;

  MarketRow()
  {
    setSpacing(10);
    Panel body = new Panel();
    body.fillParent();
    body.setLayout(Layout.COLUMN_CENTER);
    body.setBackground(ImageLoader.load(R.drawable.ed));
    body.setAlign(HAlign.Left, VAlign.Center);
    body.fillRemaining();
    body.setSpacing(10);
    Panel moneyRow = new Panel();
    moneyRow.setLayout(Layout.ROW);
    moneyRow.fillWidth();
    moneyRow.setHeight(40);
    Label moneyTitle = new Label(GameApp.getInstance().getString(R.string.fC), -16711936, 20);
    moneyTitle.setVAlign(VAlign.Center);
    moneyRow.add(moneyTitle);
    // This placeholder number is replaced with the profile's money by refreshRows.
    this.moneyText = new Label("10086", -1, 18);
    this.moneyText.setWidth(120);
    this.moneyText.setVAlign(VAlign.Center);
    this.moneyText.setBackground(new ColorStyle(-16777216, -6851005));
    moneyRow.add(this.moneyText);
    body.add(moneyRow);
    this.slotGrid = new Panel();
    this.slotGrid.fillWidth();
    this.slots = new Widget[8];
    // eight slots placed around the portrait, corners pulled in
    for (int i = 0; i < 8; i++)
    {
      this.slots[i] = new Widget();
      this.slots[i].makeDraggable();
      // MarketScreen.createContent must have set slotBackground already, or the background is null.
      this.slots[i].setBackground(MarketScreen.slotBackground);
      this.slots[i].setSize(66, 66);
      // Event type 2 goes to a TradeDropListener bound to this slot, the same listener class the
      // inventory grid uses.
      this.slots[i].addListener((short)2, new TradeDropListener(this.slots[i]));
      this.slots[i].setTouchListener(new SlotTouchListener(this.slots[i]));
      // The index sets the position in reading order: 0, 1 and 2 along the top (left, centre,
      // right), 3 and 4 at middle left and right, and 5, 6 and 7 along the bottom. Only the four
      // corner slots get the offset of 20.
      switch (i)
      {
      case 0:
        this.slots[i].setAlign(HAlign.Left, VAlign.Top);
        this.slots[i].setOffset(0, 20);
        break;
      case 5:
        this.slots[i].setAlign(HAlign.Left, VAlign.Bottom);
        this.slots[i].setOffset(0, 20);
        break;
      case 2:
        this.slots[i].setAlign(HAlign.Right, VAlign.Top);
        this.slots[i].setOffset(0, 20);
        break;
      case 7:
        this.slots[i].setAlign(HAlign.Right, VAlign.Bottom);
        this.slots[i].setOffset(0, 20);
        break;
      case 1:
        this.slots[i].setAlign(HAlign.Center, VAlign.Top);
        break;
      case 6:
        this.slots[i].setAlign(HAlign.Center, VAlign.Bottom);
        break;
      case 3:
        this.slots[i].setAlign(HAlign.Left, VAlign.Center);
        break;
      case 4:
        this.slots[i].setAlign(HAlign.Right, VAlign.Center);
        break;
      default:
        break;
      }
      this.slotGrid.add(this.slots[i]);
    }
    body.add(this.slotGrid);
    add(body);
  }
}
