/*
 * Handles a buy action for one card by checking, in order, that the profile has any card, that its
 * first card info reaches requiredLevel, and that its money covers the card's gold cost. The first
 * failing check shows a toast or a message. Only when every check passes does a confirm dialog
 * open with PurchaseConfirmListener.
 */
package app.trade;

import app.player.PlayerData;

import com.game.app.GameApp;
import com.game.app.R;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.widget.Dialog;
import game.card.Card;
import game.player.Profile;

final class PurchaseListener
  implements ActionListener
{
  Card card = null;
  private int requiredLevel;

  public PurchaseListener(Card card, int requiredLevel)
  {
    this.card = card;
    this.requiredLevel = requiredLevel;
  }

  @Override
  public final void onAction(ActionEvent event)
  {
    Profile profile = PlayerData.instance.getProfile();
    if (profile.getCardCount() == 0)
    {
      GameApp.showToast(GameApp.getInstance().getString(R.string.fo));
    }
    else if (profile.getCardInfos()[0].getLevel() < this.requiredLevel)
    {
      Dialog.showMessage(GameApp.getInstance().getString(R.string.fk) + "[" + this.card.getName() + GameApp.getInstance().getString(R.string.fp) + this.requiredLevel + GameApp.getInstance().getString(R.string.sM));
    }
    else
    {
      int cost = this.card.getCost().getGold();
      if (profile.getMoney() < cost)
        GameApp.showToast(GameApp.getInstance().getString(R.string.fq));
      else
        Dialog.showConfirm(GameApp.getInstance().getString(R.string.fr) + cost + GameApp.getInstance().getString(R.string.fs) + GameApp.getInstance().getString(R.string.fi) + this.card.getName() + GameApp.getInstance().getString(R.string.fj), new PurchaseConfirmListener(this), null);
    }
  }
}
