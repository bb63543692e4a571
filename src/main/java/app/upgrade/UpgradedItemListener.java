/*
 * Applies an upgrade reply: the event's packet is read into an UpgradeEntry, and each profile
 * entry with the same id takes its level, required level and cost, then its row is redrawn.
 */
package app.upgrade;

import app.player.PlayerData;

import engine.event.ActionListener;
import engine.input.ActionEvent;
import engine.input.net.ClickEvent;
import engine.net.OutgoingPacket;
import engine.widget.base.Widget;

import model.player.Profile;
import model.player.UpgradeEntry;

import java.util.List;

final class UpgradedItemListener implements ActionListener {
	final ItemListScreen screen;
	UpgradedItemListener(ItemListScreen itemListScreen) {
		this.screen = itemListScreen;
	}
	@Override
	public final void onClick(ActionEvent event) {
		Profile player = PlayerData.instance.getProfile();
		OutgoingPacket packet = ((ClickEvent) event).packet;
		UpgradeEntry data = new UpgradeEntry();
		packet.read(data);
		List<Widget> ui = this.screen.list.getChildren();
		byte key = data.getId();
		UpgradeEntry[] entries = player.getItems();
		// Entry i is paired with list row i, so both must have the same order and count.
		for (int i = 0; i < entries.length; i++) {
			if (entries[i].getId() == key) {
				entries[i].setLevel(data.getLevel());
				entries[i].setRequiredLevel(data.getRequiredLevel());
				entries[i].setCost(data.getCost());
				((ItemRow) ui.get(i)).refresh();
			}
		}
	}
}
