/*
 * Handles clicks on the upgrade screen's buy button, and does nothing unless the button is
 * enabled. While UpgradeFlags.confirmBuy is set, it fills the shared dialog with the price and the
 * current balance, then leaves the choice to the confirm and cancel listeners it attaches.
 * Otherwise it sends request opcode 13319 straight away.
 */
package app.ui.lobby;

import app.player.PlayerData;
import app.player.LobbyData;
import app.ui.dialog.DialogManager;
import app.ui.dialog.UpgradeFlags;
import com.game.app.GameApp;
import com.game.app.R;
import engine.core.net.OutgoingPacket;

final class BuyClickListener implements engine.core.listener.ActionListener
{
	BuyClickListener(UpgradeScreen menu) 
	{
		this.menu = menu;
	}
	
	@Override
	public final void actionPerformed(engine.core.event.ActionEvent event) 
	{
		//send upgrade packet
		if(menu.buyButton.isEnabled()) {
			// BuyConfirmListener turns this flag off when the dialog's checkbox is ticked, so
			// later clicks skip the dialog.
			if(UpgradeFlags.confirmBuy) {
				model.player.PlayerInfo info = LobbyData.instance.getInfo();
				StringBuffer sb = new StringBuffer();
				sb.append("@{#FFFFFFFF}").append(GameApp.getInstance().getText(R.string.ea))
					.append("@{#FFFFFF00}").append(info.getPrice())
					.append("@{#FFFFFFFF}").append(GameApp.getInstance().getText(R.string.cj))
					.append("@{#FFFFFF00}").append(PlayerData.instance.getProfile().getBalance())
					.append("@{#FFFFFFFF}").append(GameApp.getInstance().getText(R.string.ck));
				
				DialogManager.instance.setMessage(GameApp.getInstance().getText(R.string.dC), sb.toString());
				// The dialog is shared, so listeners left over from an earlier use are removed
				// before this pair is added.
				DialogManager.instance.clearListeners();
				DialogManager.instance.addListener(new BuyConfirmListener(this));
				DialogManager.instance.addListener(new BuyCancelListener(this));
				DialogManager.instance.show();
			} else {
				OutgoingPacket o = OutgoingPacket.create((short) 13319);
				GameApp.getInstance().getConnection().send(o);
			}
		}
		// The event is consumed whether or not the button was enabled, so the click stops here
		// either way.
		event.consume();
	}
	
	final UpgradeScreen menu;
}
