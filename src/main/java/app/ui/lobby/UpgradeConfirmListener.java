/*
 * Runs when the upgrade dialog is confirmed. A toast reports an upgrade price above the balance.
 * Otherwise opcode 13321 is sent, and a ticked checkbox switches UpgradeFlags.confirmUpgrade off
 * so later upgrades skip the dialog.
 */
package app.ui.lobby;

import app.player.PlayerData;
import app.player.LobbyData;
import app.ui.dialog.DialogManager;
import app.ui.dialog.UpgradeFlags;
import com.game.app.GameApp;
import com.game.app.R;
import engine.core.net.OutgoingPacket;

final class UpgradeConfirmListener implements engine.core.listener.ActionListener
{
	UpgradeConfirmListener(UpgradeClickListener parent)
	{
		this.parent = parent;
	}
	
	@Override
	public final void actionPerformed(engine.core.event.ActionEvent event)
	{
		if(LobbyData.instance.getInfo().getUpgradePrice() > PlayerData.instance.getProfile().getBalance()) {
			GameApp.showToast(GameApp.getInstance().getText(R.string.dD));
		} else {
			OutgoingPacket o = OutgoingPacket.create((short) 13321);
			GameApp.getInstance().getConnection().send(o);
			UpgradeFlags.confirmUpgrade = !DialogManager.instance.isChecked();
		}
	}
	
	final UpgradeClickListener parent;
}
