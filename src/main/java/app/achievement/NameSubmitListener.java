package app.achievement;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.base.MessageToast;
import com.game.base.WaitIndicator;
import engine.core.event.Event;
import engine.core.listener.EventListener;
import engine.core.net.OutPacket;
import model.info.PlayerInfo;

/**
* Listener for the confimation button
* Data validation and packet creation happen here
 */
final class NameSubmitListener implements EventListener
{
	/**
	* Reference to the parent panel
	 */
	final NameEntryPanel panel;
	
	/**
	* Contructor method for NameSubmitListener.
	 */
	NameSubmitListener(final NameEntryPanel owner)
	{
		panel=owner;
	}
	
	/**
	* Handles a click event.
	* @param event component event
	 */
	@Override
	public final void onEvent(Event event)
	{
		//basic data validation: string must not be null, empty or too long
		String name=panel.nameField.getText();
		// An empty or null name shows message ez, and a name over 5 characters shows ey. Nothing
		// is sent in either case, and the dialog stays open.
		if (name==null || name.length()<=0)
		{
			MessageToast.show(GameApp.getInstance().getString(R.string.ez));
		}
		else if (name.length()>5)
		{
			MessageToast.show(GameApp.getInstance().getString(R.string.ey));
		}
		else
		{
			//create outgoing packet
			OutPacket packet=OutPacket.create((short)12544);
			PlayerInfo info=new PlayerInfo();
			info.setName(name);
			info.setMode(2);
			packet.write(info);
			//send request to the server
			GameApp.getInstance().getConnection().send(packet);
			// The dialog is hidden as soon as the request is sent, before any reply.
			NameEntryPanel.instance.hide();
			WaitIndicator.show((short)12544, (short)12580);
		}
		//consume the event
		event.consume();
	}
}
