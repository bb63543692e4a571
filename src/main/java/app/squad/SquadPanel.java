/*
 * A singleton tabbed panel with one tab per card in the player's profile, each page a SquadSlot
 * listing that card's units from SquadList. onRefresh first grows the tab set to the card count.
 * While SquadList is not ready it requests the unit list from the server; otherwise it fills each
 * page from the list. applyChanges patches pages in place for an update that SquadList has already
 * applied.
 */
package app.squad;

import app.player.PlayerData;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.ui.GamePanel;
import com.game.ui.WaitIndicator;

import engine.gfx.Align;
import engine.gfx.VAlign;
import engine.sys.event.ui.ClickEvent;
import engine.sys.listen.ActionListener;
import engine.sys.net.OutgoingPacket;
import engine.widget.ColorFill;
import engine.widget.ListPanel;
import engine.widget.TextLabel;
import engine.widget.core.Widget;

import model.card.CardInfo;
import model.squad.SquadChange;
import model.squad.SquadUpdate;

public final class SquadPanel extends GamePanel
{
  public static SquadPanel instance = new SquadPanel();
  private ActionListener listener = new SquadPacketListener(this);
  private ListPanel cards;

  private SquadPanel()
  {
    setSizePercent(80, 90);
    setAlignment(Align.Center, VAlign.Center);
    setTitle(GameApp.get().getString(R.string.pb));
    this.cards = new ListPanel();
    this.cards.setSizePercent(99, 99);
    this.cards.setAlignment(Align.Center, VAlign.Center);
    this.cards.setTabSide((byte)2);
    this.cards.setTabSize(140);
    this.cards.setBackground(new ColorFill(-10067624));
    add(this.cards);
    // Both event ids go to the same SquadPacketListener.
    addHandler(ClickEvent.of((short)13393), this.listener);
    addHandler(ClickEvent.of((short)13394), this.listener);
  }

  public final void applyChanges(SquadUpdate update)
  {
    CardInfo[] cardInfos = PlayerData.instance.getProfile().getCards();
    SquadChange[] changes = update.getChanges();
    for (int j = 0; j < changes.length; j++)
    {
      // tab index of the card the changed unit belongs to
      int i = 0;
      // A linear scan that compares each profile card's id with the changed unit's card id and
      // stops at the first match.
      while (i < cardInfos.length && cardInfos[i].getId() != changes[j].getUnit().getCardId())
        i++;
      SquadSlot slot = (SquadSlot)this.cards.getPage(i);
      SquadChange change = changes[j];
      switch (change.getType())
      {
      case 0:
      {
        // Type 0: the card whose unit id matches redraws itself through refresh; if no card
        // matches, nothing changes.
        Widget[] children = slot.list.getChildArray();
        if (children != null)
        {
          for (int k = 0; k < children.length; k++)
          {
            UnitCard card = (UnitCard)children[k];
            if (card.unit.getId() == change.getUnit().getId())
            {
              card.refresh();
              break;
            }
          }
        }
        break;
      }
      case 1:
      {
        // Type 1: a new card is appended to the slot's list and filled through setUnit.
        UnitCard card = new UnitCard(slot.panel);
        card.setUnit(change.getUnit());
        slot.list.add(card);
        break;
      }
      default:
        break;
      }
    }
  }

  @Override
  public final void onRefresh()
  {
    CardInfo[] cardInfos = PlayerData.instance.getProfile().getCards();
    // Tabs are only ever added here; in the ready branch, tabs beyond the current card count are
    // hidden, not removed.
    while (this.cards.getTabCount() < cardInfos.length)
    {
      TextLabel tab = new TextLabel("", -1, 20);
      tab.fillWidth();
      tab.setHeight(36);
      tab.setMargin(10, 0, 0, 0);
      this.cards.addTab(tab, new SquadSlot(this));
    }
    if (!SquadList.instance.ready)
    {
      // squad list not loaded yet: request it and clear the pages
      WaitIndicator.show((short)13392, (short)13393);
      // The request carries only its id; 13393, one of the ids this panel handles, is passed to
      // the wait indicator alongside it.
      OutgoingPacket packet = OutgoingPacket.create((short)13392);
      GameApp.get().getConnection().send(packet);
      for (int j = 0; j < this.cards.getTabCount(); j++)
      {
        Widget page = this.cards.getPage(j);
        if (j < cardInfos.length)
          ((SquadSlot)page).setUnits(null);
      }
    }
    else
    {
      for (int i = 0; i < this.cards.getTabCount(); i++)
      {
        Widget tab = this.cards.getTab(i);
        Widget page = this.cards.getPage(i);
        if (i < cardInfos.length)
        {
          ((TextLabel)tab).setText(cardInfos[i].getName());
          tab.setVisible(true);
          ((SquadSlot)page).setUnits(SquadList.instance.getUnitsByOwner(cardInfos[i].getId()));
        }
        else
        {
          tab.setVisible(false);
        }
      }
      // Keeps the selection on a visible tab: with 3 cards and tab 4 selected, index 2 becomes
      // selected.
      if (this.cards.getSelectedIndex() >= cardInfos.length)
        this.cards.setSelectedIndex(cardInfos.length - 1);
    }
  }
}
