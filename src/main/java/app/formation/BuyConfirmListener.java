package app.formation;

import engine.event.ActionListener;
import engine.input.ActionEvent;
import engine.net.OutgoingPacket;

/**
 * OK of the buy confirm: sends the buy request (16422) for the item.
 */
final class BuyConfirmListener implements ActionListener {
	final BuyClickListener owner;

	BuyConfirmListener(BuyClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(ActionEvent event) {
		OutgoingPacket packet = OutgoingPacket.create((short) 16422);
		packet.write(this.owner.item);
		com.game.app.GameApp.get().getConnection().send(packet);
	}
}
