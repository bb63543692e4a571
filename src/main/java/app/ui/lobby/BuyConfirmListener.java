/*
 * Runs when the buy dialog is confirmed. If the stored price is above the balance, it shows a
 * notice. Otherwise it sends opcode 13319 and records whether later buys still need the dialog.
 */
package app.ui.lobby;

import app.player.PlayerData;
import app.player.LobbyData;
import app.ui.dialog.DialogManager;
import app.ui.dialog.UpgradeFlags;
import com.game.app.GameApp;
import com.game.app.R;
import engine.core.net.OutgoingPacket;

final class BuyConfirmListener implements engine.core.listener.ActionListener
{
	BuyConfirmListener(BuyClickListener parent)
	{
		this.parent = parent;
	}
	
	@Override
	public final void actionPerformed(engine.core.event.ActionEvent event)
	{
		if(LobbyData.instance.getInfo().getPrice() > PlayerData.instance.getProfile().getBalance()) {
			engine.ui.Notice.show(GameApp.getInstance().getText(R.string.dD));
		} else {
			OutgoingPacket o = OutgoingPacket.create((short) 13319);
			GameApp.getInstance().getConnection().send(o);
			// A ticked checkbox turns confirmation off; the flag only changes when a request is
			// actually sent.
			UpgradeFlags.confirmBuy = !DialogManager.instance.isChecked();
		}
	}
	
	final BuyClickListener parent;
}
