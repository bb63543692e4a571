/*
 * Checks the text typed in AccountDialog and, when it is exactly 17 digits, sends it in an
 * AccountBindRequest over the app connection; otherwise it shows a toast.
 */
package app.ui.account;

import com.game.app.GameApp;
import com.game.app.R;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import engine.core.net.OutgoingPacket;
import proto.account.AccountBindRequest;

final class AccountSubmitHandler implements ActionListener
{
	final AccountDialog owner;
	
	AccountSubmitHandler(AccountDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onAction(ActionEvent e)
	{
		String accountId = this.owner.input.getText();
		// The anchored pattern accepts only 17 ASCII digits: "12345678901234567" is sent, while 16
		// digits or any letter shows the toast.
		if (!accountId.matches("^[0-9]{17}$"))
		{
			GameApp.showToast(GameApp.getInstance().getString(R.string.tV));
		}
		else
		{
			AccountBindRequest request = new AccountBindRequest();
			request.setAccountId(accountId);
			request.build();
			OutgoingPacket packet = OutgoingPacket.create((short)16413);
			packet.setBody(request);
			GameApp.getInstance().getConnection().send(packet);
		}
	}

}
