/*
 * Runs when the reply with code 8339 arrives. It shows a toast, rebuilds the chances and entry-9
 * labels from PlayerData, reloads the selected slot of the current tab from that tab's card into
 * both the slot and the detail panel, and hides the loading screen that ApplyClickListener showed.
 */
package app.choice;

import app.player.PlayerData;

import engine.event.ActionListener;
import engine.input.ActionEvent;

import model.item.EquipSlot;

final class ConfirmClickListener implements ActionListener {
    final ChoicePanel panel;

    ConfirmClickListener(ChoicePanel choicePanel) {
        this.panel = choicePanel;
    }

    @Override
    public final void onClick(ActionEvent event) {
        com.game.app.GameApp.toast(com.game.app.GameApp.get().getString(com.game.app.R.string.fD));
        this.panel.hintLabel.setText(com.game.app.GameApp.get().getString(com.game.app.R.string.gi)
                + PlayerData.instance.getProfile().getChances()
                + com.game.app.GameApp.get().getString(com.game.app.R.string.gW));
        this.panel.balanceLabel.setText(com.game.app.GameApp.get()
                .getString(com.game.app.R.string.tY) + ":"
                + PlayerData.instance.findEntry((byte) 9)
                .getAmount()
                + com.game.app.GameApp.get().getString(com.game.app.R.string.fE));
        // The page and its container's selected child are cast without checks, so a SlotPanel must
        // be selected in the current tab when the reply arrives.
        SlotGroup group = (SlotGroup) this.panel.list
                .getPage(this.panel.list.getSelectedIndex());
        SlotPanel slot = (SlotPanel) group.container.getSelected();
        byte index = slot.item.getSlotIndex();
        // Looks the entry up by slot index instead of reusing slot.item, so both views show what
        // the card data holds now.
        EquipSlot newItem = group.data.findEquipment(index);
        slot.setItem(newItem);
        this.panel.detailPanel.showItem(newItem);
        com.game.screen.Loading.hide();
        event.consume();
    }
}
