package app.upgrade;

import engine.event.ActionListener;
import engine.input.ActionEvent;
import engine.net.OutgoingPacket;

/**
 * The row's upgrade button, while on: asks to upgrade the row's item (request 8227 with its id;
 * the reply, 8228, is the upgraded item) and disables every row's button until then.
 */
final class RowClickListener implements ActionListener {
	final ItemRow row;

	RowClickListener(ItemRow row) {
		this.row = row;
	}

	@Override
	public final void onClick(ActionEvent event) {
		if (this.row.actionButton.isEnabled()) {
			OutgoingPacket packet = OutgoingPacket.create((short) 8227);
			packet.write(this.row.item);
			com.game.app.GameApp.get().getConnection().send(packet);
			ItemListScreen.disableButtons(ItemListScreen.instance);
		}
		event.consume();
	}
}
