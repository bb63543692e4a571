package app.achievement;

import com.game.app.GameApp;
import com.game.app.R;
import engine.core.event.Event;
import engine.core.listener.EventListener;
import engine.widget.ConfirmDialog;
import model.info.ItemInfo;

/**
* Listener for the second trade button of a row in the panel.
 */
final class ItemSellListener implements EventListener
{
	/**
	* A reference to the parent panel.
	 */
	final TradeListPanel panel;
	/**
	* Index of the item in the list.
	 */
	private int index;
	
	/**
	* Contructor method for ItemSellListener.
	* @param owner parent panel
	* @param itemIndex index of the item in the list
	 */
	public ItemSellListener(final TradeListPanel owner, int itemIndex)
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
		// The item is read before the mode check, so an out-of-range index throws even when
		// nothing would be shown.
		ItemInfo item=panel.items.get(index);
		//only mode 0 asks for a confirmation
		if (panel.mode==0)
		{
			ConfirmDialog.show(GameApp.getInstance().getString(R.string.mf)+item.getName()+GameApp.getInstance().getString(R.string.mg), new TradeConfirmListener(item.getId(), (byte)0), null);
		}
	}
}
