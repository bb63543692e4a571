/*
 * Click handler for EnergyScreen's first charge button, matching the large handler's flow with its
 * own values. Below a status value of 100, it either shows a DialogManager confirmation with
 * SmallChargeConfirmListener and SmallChargeCancelListener or sends an item-use request with item
 * type 1 directly, depending on UpgradeFlags.smallChargeConfirm. Otherwise buttons[0] gets the
 * feedback message. The event is consumed in every case.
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

// 小药
final class ChargeSmallHandler implements ActionListener
{
	final EnergyScreen owner;
	
	ChargeSmallHandler(EnergyScreen owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onAction(ActionEvent e)
	{
		if (this.owner.status != null)
		{
			// Threshold 100: a value of 99 still charges, while 100 shows the message.
			if (this.owner.status.getValue() < 100)
			{
				// 未满，可以恢复
				if (UpgradeFlags.smallChargeConfirm)
				{
					// The profile is read only in this branch, where its secondary currency
					// balance goes into the message.
					RoleProfile playerProfile = PlayerData.instance.getProfile();
					// 弹出确认对话框
					StringBuffer buffer = new StringBuffer();
					buffer.append("@{#FFFFFFFF}").append(GameApp.getInstance().getString(R.string.ci));
					// The literal 10 is shown in yellow between the string resources, then the
					// text switches back to white.
					buffer.append("@{#FFFFFF00}").append(10).append("@{#FFFFFFFF}");
					buffer.append(GameApp.getInstance().getString(R.string.cj));
					buffer.append("@{#FFFFFF00}").append(playerProfile.getSecondaryCurrency());
					buffer.append("@{#FFFFFFFF}").append(GameApp.getInstance().getString(R.string.ck));
					
					DialogManager.instance.setMessage(GameApp.getInstance().getString(R.string.bZ), buffer.toString());
					DialogManager.instance.clearListeners();
					DialogManager.instance.addListener(new SmallChargeConfirmListener(this));
					DialogManager.instance.addListener(new SmallChargeCancelListener(this));
					DialogManager.instance.show();
				}
				else
				{
					// 直接发送使用请求
					OutgoingPacket outgoing = OutgoingPacket.create((short)8311);
					ItemUseRequest request = new ItemUseRequest();
					// Item type 1 with flag 128; the large handler sends type 0 with the same flag
					// and opcode.
					request.setItemType((byte)1);
					request.setFlags(128);
					outgoing.setBody(request);
					GameApp.getInstance().getConnection().send(outgoing);
					
					// The feedback view is positioned over buttons[0] so later feedback appears
					// near the button that was pressed.
					this.owner.feedback.setBounds(this.owner.buttons[0].getBounds());
				}
			}
			else
			{
				// 已满
				this.owner.feedback.setBounds(this.owner.buttons[0].getBounds());
				this.owner.feedback.addItem(GameApp.getInstance().getString(R.string.ch));
			}
		}
		e.consume();
	}
}
