/*
 * Popup showing the description of the card in a clicked slot, kept as a lazily created singleton.
 * showItem rebuilds the content only when the slot differs from the one last shown. It then either
 * reports a locked slot's opening level, hides the tip for an empty slot, or asks TipManager to
 * show the panel at the widget's centre.
 */
package app.trade;

import android.graphics.Rect;

import app.ui.image.ImageLoader;
import app.ui.tip.TipManager;

import com.game.app.GameApp;
import com.game.app.R;
import com.text.CardText;

import engine.widget.Dialog;
import engine.widget.Panel;
import engine.widget.TextArea;
import engine.widget.base.PopupPanel;
import engine.widget.base.Widget;
import engine.widget.layout.Layout;
import game.card.Card;
import game.card.CardSlot;

public final class SelectedItemPanel extends PopupPanel
{
  private static SelectedItemPanel instance = null;
  private CardSlot shownSlot = null;

  private SelectedItemPanel()
  {
    setBackground(ImageLoader.load(R.drawable.et));
    setWidth(160);
    setSpacing(5);
    setLayout(Layout.COLUMN);
  }

  public static SelectedItemPanel getInstance()
  {
    if (instance == null)
      instance = new SelectedItemPanel();
    return instance;
  }

  final void showItem(Widget widget)
  {
    SlotImage slotImage = (SlotImage)widget.getImage();
    CardSlot slot = slotImage.slot;
    // Slots are compared by reference, so clicking the same slot again reuses the built content,
    // and removeAll clears the previous card's text before new text is added.
    if (this.shownSlot != slot)
    {
      this.shownSlot = slot;
      removeAll();
      Card card = slot.getCard();
      if (card != null)
      {
        TextArea description = new TextArea(CardText.describe(card), -1, 18);
        description.setWidth(190);
        description.autoHeight();
        addContent(description);
        Panel spacer = new Panel();
        spacer.fillWidth();
        spacer.setHeight(50);
        spacer.setLayout(Layout.FREE);
        // The panel height follows the text: 10 plus the description's content height.
        setHeight(10 + description.getContentHeight());
      }
    }
    if (slotImage.slot.getState() == 1)
    {
      // a locked slot tells the level at which it opens
      int level = 10 + 10 * slotImage.slot.getIndex();
      // For example, index 2 gives 10 + 10 * 2 = 30.
      Dialog.showMessage(GameApp.getInstance().getString(R.string.fx) + level + GameApp.getInstance().getString(R.string.fy));
      return;
    }
    // shownSlot is the clicked slot at this point, so this tests that slot's card.
    if (this.shownSlot.getCard() == null)
    {
      TipManager.getInstance().hide();
      return;
    }
    Rect bounds = widget.getBounds();
    TipManager.getInstance().show(this, bounds.centerX(), bounds.centerY());
  }
}
