/*
 * Drop handler for market slots that turns dragging a card onto another slot into trade request
 * 8292. A static flag shared by every instance blocks further drops after a request is sent, until
 * MarketScreen.onOpen sets it again. onAction checks the flag and the selected hero, rejects
 * locked targets, sends at once for an empty target, and asks for confirmation through
 * SwapConfirmListener for an occupied one.
 */
package app.trade;

import com.game.app.GameApp;
import com.game.app.R;

import engine.core.event.ActionEvent;
import engine.core.event.drag.DropEvent;
import engine.core.listener.SlotListener;
import engine.core.net.OutgoingPacket;
import engine.widget.Dialog;
import engine.widget.base.Widget;
import game.card.Card;
import game.card.CardGrades;
import game.card.CardSlot;
import game.card.TradeData;

public class TradeDropListener extends SlotListener
{
  private static boolean tradeEnabled = true;

  TradeDropListener(Widget slot)
  {
    super(slot);
  }

  public static void setTradeEnabled(boolean enabled)
  {
    tradeEnabled = enabled;
  }

  // further drops are ignored until the screen enables them again
  static void sendTradeRequest(SlotImage source, SlotImage target)
  {
    tradeEnabled = false;
    CardSlot sourceSlot = source.slot;
    CardSlot targetSlot = target.slot;
    TradeData data = new TradeData();
    // Writes in a fixed order: hero card id, then source slot index and position, then target slot
    // index and position, each value followed by a constant int; that order is the body layout.
    // getSelectedCardInfo must not be null here, which onAction checks before its own call.
    data.write(MarketScreen.instance.getSelectedCardInfo().getId());
    data.writeInt(4);
    data.writeByte(sourceSlot.getIndex());
    data.writeInt(2);
    data.writeShort(source.position);
    data.writeInt(1);
    data.write(targetSlot.getIndex());
    data.writeInt(8);
    data.writeInt(target.position);
    data.writeInt(16);
    OutgoingPacket packet = OutgoingPacket.create((short)8292);
    packet.setBody(data);
    GameApp.getInstance().getConnection().send(packet);
  }

  @Override
  public final void onAction(ActionEvent event)
  {
    assert event instanceof DropEvent;
    // With no hero selected there is no hero to trade for, so the drop is ignored.
    if (tradeEnabled && MarketScreen.instance.getSelectedCardInfo() != null)
    {
      Widget sourceWidget = ((DropEvent)event).source;
      // Dropping a slot onto itself does nothing.
      if (sourceWidget != this.slot)
      {
        SlotImage source = (SlotImage)sourceWidget.getImage();
        SlotImage target = (SlotImage)this.slot.getImage();
        CardSlot sourceSlot = source.slot;
        CardSlot targetSlot = target.slot;
        if (targetSlot.getState() == 1)
        {
          GameApp.showToast(GameApp.getInstance().getString(R.string.eN));
        }
        else
        {
          if (targetSlot.getCard() == null)
          {
            sendTradeRequest(source, target);
          }
          else
          {
            // dropping onto an occupied slot asks for confirmation first
            Card sourceCard = sourceSlot.getCard();
            Card targetCard = targetSlot.getCard();
            String message;
            // The source is named first when its grade is higher, or when grades are equal and its
            // experience is at least the target's; otherwise the target comes first. The value
            // shown is the second-named card's base value plus its upgrade level. Example: source
            // grade 1, target grade 2 names the target first and shows baseValues[1] plus the
            // source level.
            if ((sourceCard.getGrade() <= targetCard.getGrade()) && ((sourceCard.getGrade() != targetCard.getGrade()) || (sourceCard.getUpgrade().getExperience() < targetCard.getUpgrade().getExperience())))
              message = targetCard.getName() + GameApp.getInstance().getString(R.string.fv) + sourceCard.getName() + GameApp.getInstance().getString(R.string.gX) + (CardGrades.baseValues[sourceCard.getGrade()] + sourceCard.getUpgrade().getLevel()) + GameApp.getInstance().getString(R.string.fw);
            else
              message = sourceCard.getName() + GameApp.getInstance().getString(R.string.fv) + targetCard.getName() + GameApp.getInstance().getString(R.string.gX) + (CardGrades.baseValues[targetCard.getGrade()] + targetCard.getUpgrade().getLevel()) + GameApp.getInstance().getString(R.string.fw);
            Dialog.showConfirm(message, new SwapConfirmListener(this, source, target), null);
          }
          // Consumed only for drops that reach a decision (locked toast, send or confirm). Drops
          // while disabled, with no hero selected, or onto the same slot pass through unconsumed.
          event.consume();
        }
      }
    }
  }
}
