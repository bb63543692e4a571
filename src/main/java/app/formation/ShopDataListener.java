/*
 * Turns a shop reply packet into a new ShopData and passes it, with the screen this listener
 * belongs to, to ShopScreen's static showItems.
 */
package app.formation;

import engine.event.ActionListener;
import engine.input.ActionEvent;

import model.item.ShopData;

/**
 * Reply 16421: the shop's items, shown as rows.
 */
final class ShopDataListener implements ActionListener {
	final ShopScreen screen;

	ShopDataListener(ShopScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void onClick(ActionEvent event) {
		ShopData data = new ShopData();
		event.packet.read(data);
		ShopScreen.showItems(this.screen, data);
		event.consume();
	}
}
