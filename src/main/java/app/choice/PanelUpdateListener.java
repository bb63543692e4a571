/*
 * Handles the message ItemPanel registers it for. It rewrites the gold line, rebinds the selected
 * tab's cell from current profile data, and finds the selected item again to redraw the details.
 * It then enables the action button, floats a text over it and consumes the event.
 */
package app.choice;

import com.game.app.AppResources;
import com.game.app.R;

import app.player.PlayerData;

import game.item.ItemSlot;
import game.role.CardInfo;
import game.role.PlayerProfile;

import gui.event.data.ActionEvent;
import gui.event.handler.ActionListener;
import gui.widget.base.Widget;

final class PanelUpdateListener implements ActionListener {
    final ItemPanel owner;

    PanelUpdateListener(ItemPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void onEvent(ActionEvent e) {
        PlayerProfile profile = PlayerData.instance.getProfile();
        this.owner.titleLabel.setText(AppResources.get().getString(R.string.gi) + "  " + profile.getGold() + AppResources.get().getString(R.string.gW));

        if (this.owner.selectedItem != null) {
            // The tab index doubles as the card index, which matches refresh binding tab i to card
            // i.
            int i = this.owner.itemList.getSelectedIndex();
            Widget cellContent = this.owner.itemList.getPage(i);
            CardInfo cardInfo = profile.getCards()[i];

            ((ItemCell) cellContent).bind(cardInfo);
            ItemSlot[] items = cardInfo.getSlots();

            for (int j = 0; j < items.length; j++) {
                // Items are matched by id, so a new Item object for the same id replaces the old
                // one; with no match, selectedItem and the details stay as they were.
                if (items[j].getItem() != null && items[j].getItem().getId() == this.owner.selectedItem.getId()) {
                    this.owner.selectedItem = items[j].getItem();
                    this.owner.updateDetails();
                    break;
                }
            }
        }

        this.owner.actionButton.setEnabled(true);
        this.owner.footerBar.setBounds(this.owner.actionButton.getBounds());
        this.owner.footerBar.addItem(AppResources.get().getString(R.string.fU));
        e.consume();
    }
}
