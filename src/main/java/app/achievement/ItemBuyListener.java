package app.achievement;

import com.game.app.GameApp;
import com.game.app.R;
import engine.core.event.Event;
import engine.core.listener.EventListener;
import engine.widget.ConfirmDialog;
import model.info.ItemInfo;

/**
* Listener for the first trade button of a row in the panel
 */
final class ItemBuyListener implements EventListener
{
	/**
	* A reference to the parent panel
	 */
	final TradeListPanel panel;
	/**
	* Index of the item in the list
	 */
	private int index;
	
	/**
	* Contructor method for ItemBuyListener.
	* @param owner parent panel
	* @param itemIndex index of the item in the list
	 */
	public ItemBuyListener(final TradeListPanel owner, int itemIndex)
	{
		panel=owner;
		index=itemIndex;
	}
	
	/**
	* Handles a click event.
	* @param event component event
	 */
	@Override
	public final void onEvent(Event event)
	{
		// The index is fixed when the row is built; it is valid only while items keeps the size
		// and order from the last rebuild.
		ItemInfo item=panel.items.get(index);
		//the confirmation text and the request flag depend on the mode
		if (panel.mode==1)
		{
			ConfirmDialog.show(GameApp.getInstance().getString(R.string.mc)+item.getName()+GameApp.getInstance().getString(R.string.sQ), new TradeConfirmListener(item.getId(), (byte)1), null);
		}
		else
		{
			ConfirmDialog.show(GameApp.getInstance().getString(R.string.md)+item.getName()+GameApp.getInstance().getString(R.string.me), new TradeConfirmListener(item.getId(), (byte)0), null);
		}
	}
}
