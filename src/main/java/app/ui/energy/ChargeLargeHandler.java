/*
 * Click handler for EnergyScreen's second charge button. While the owner's status value is below
 * 100, it asks for confirmation through DialogManager when UpgradeFlags.largeChargeConfirm is set.
 * When that flag is off, it sends an item-use request with item type 0 right away. At 100 or more
 * it puts a message in the feedback view over buttons[1]. Every click is consumed.
 */
package app.ui.energy;

import com.game.app.GameApp;
import com.game.app.R;

import app.player.PlayerData;
import app.ui.confirm.DialogManager;
import app.ui.confirm.UpgradeFlags;
import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import engine.core.net.OutgoingPacket;
import proto.item.ItemUseRequest;
import proto.role.RoleProfile;

// 大药
final class ChargeLargeHandler implements ActionListener
{
	final EnergyScreen owner;
	
	ChargeLargeHandler(EnergyScreen owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onAction(ActionEvent e)
	{
		// With no status yet, the click does nothing beyond being consumed below.
		if (this.owner.status != null)
		{
			RoleProfile playerProfile = PlayerData.instance.getProfile();
			if (this.owner.status.getValue() < 100)
			{
				// 未满，可以恢复
				if (UpgradeFlags.largeChargeConfirm)
				{
					// 弹出确认对话框
					StringBuffer buffer = new StringBuffer();
					// Inline color tokens carry ARGB values; the literal 500 and the primary
					// currency balance appear in yellow, the rest in white.
					buffer.append("@{#FFFFFFFF}").append(GameApp.getInstance().getString(R.string.cd));
					buffer.append("@{#FFFFFF00}").append(500).append("@{#FFFFFFFF}");
					buffer.append(GameApp.getInstance().getString(R.string.ce));
					buffer.append("@{#FFFFFF00}").append(playerProfile.getPrimaryCurrency());
					buffer.append("@{#FFFFFFFF}").append(GameApp.getInstance().getString(R.string.cf));
					
					DialogManager.instance.setMessage(GameApp.getInstance().getString(R.string.bY), buffer.toString());
					// DialogManager.instance is also used by ChargeSmallHandler, so its listeners
					// are cleared before this confirm/cancel pair is added.
					DialogManager.instance.clearListeners();
					DialogManager.instance.addListener(new LargeChargeConfirmListener(this));
					DialogManager.instance.addListener(new LargeChargeCancelListener(this));
					DialogManager.instance.show();
				}
				else
				{
					// 直接发送使用请求
					OutgoingPacket outgoing = OutgoingPacket.create((short)8311);
					ItemUseRequest request = new ItemUseRequest();
					request.setItemType((byte)0);
					request.setFlags(128);
					outgoing.setBody(request);
					GameApp.getInstance().getConnection().send(outgoing);
					
					// The feedback view is moved over buttons[1], the same index the full-status
					// branch uses.
					this.owner.feedback.setBounds(this.owner.buttons[1].getBounds());
				}
			}
			else
			{
				// 已满
				this.owner.feedback.setBounds(this.owner.buttons[1].getBounds());
				this.owner.feedback.addItem(GameApp.getInstance().getString(R.string.ch));
			}
		}
		e.consume();
	}
}
