package app.achievement;

import app.ui.asset.ImageLoader;
import com.game.app.GameApp;
import com.game.app.R;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Anchor;
import engine.widget.Button;
import engine.widget.Dialog;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.ScrollList;
import engine.widget.layout.LayoutType;
import model.info.ItemInfo;

import java.util.ArrayList;

/**
* Dialog listing items, each row with its own pair of trade buttons
 */
public final class TradeListPanel extends Dialog
{
	/**
	* Column header labels for the item list
	 */
	private static final String[] labels =
	{
		GameApp.getInstance().getString(R.string.hT), GameApp.getInstance().getString(R.string.lZ), GameApp.getInstance().getString(R.string.ma) 
	};
	/**
	* Relative width ratios for each item list column
	 */
	private static final byte[] ratios =
	{
		25, 25, 50
	};
	/**
	* Labels of the two trade buttons shown in each row
	 */
	private static final String[] actionLabels =
	{
		GameApp.getInstance().getString(R.string.iv), GameApp.getInstance().getString(R.string.iT)
	};
	/**
	* Global instance of this class
	 */
	public static TradeListPanel instance = new TradeListPanel();
	/**
	* Current trade mode
	 */
	byte mode;
	/**
	* Scroll list holding the item rows
	 */
	private ScrollList list;
	/**
	* Items shown in the list
	 */
	ArrayList<ItemInfo> items;
	/**
	* Buttons with the first action label, one for each item
	 */
	private Button[] buyButtons;
	/**
	* Buttons with the second action label, one for each item
	 */
	private Button[] sellButtons;
	/**
	* Number of listed items whose rarity is 2
	 */
	private byte ownedCount;
	
	/**
	* Contructor method for TradeListPanel.
	 */
	private TradeListPanel()
	{
		// The list object is created once and cleared by setItems, never replaced, so the
		// listeners reading panel.items always see the current contents.
		items=new ArrayList<ItemInfo>();
		
		this.setSizePercent(50,70);
		//the panel is centered in the UI
		this.setAlign(HAlign.Center, VAlign.Center);
		this.setLayout(LayoutType.VERTICAL);
		//dialog frame image
		this.setBackground(ImageLoader.load(R.drawable.dt));
		this.setAnchor(Anchor.top);
		//the title bar for the dialog has its own layout
		Panel head=new Panel();
		head.setSizePercent(100, 20);
		this.addContent(head);
		//title label
		Label title=new Label(GameApp.getInstance().getString(R.string.mb));
		title.setHorizontalAlign(HAlign.Center);
		title.setVerticalAlign(VAlign.Center);
		title.wrapContent();
		title.setTextColor(-1);
		title.setTextSize(20);
		head.add(title);
		//add a close button to the title bar
		Button closeButton=new Button();
		closeButton.setHorizontalAlign(HAlign.Right);
		closeButton.setVerticalAlign(VAlign.Top);
		closeButton.setMargin(0, -12, -12, 0);
		closeButton.setSize(48, 48);
		closeButton.setImages(ImageLoader.load(R.drawable.P), ImageLoader.load(R.drawable.Q), null);
		closeButton.setOnClickListener(new TradeListCloseListener(this));
		head.add(closeButton);
		//headers for the item list
		Panel header=new Panel();
		header.setSizePercent(100, 10);
		header.setLayout(LayoutType.HORIZONTAL);
		this.addContent(header);
		for (int col=0; col<labels.length; col++)
		{
			Label headerLabel=new Label(labels[col]);
			headerLabel.setSizePercent(ratios[col], 100);
			headerLabel.setTextAlign(HAlign.Center);
			headerLabel.setTextColor(-1);
			headerLabel.setTextSize(18);
			header.add(headerLabel);
		}
		//item lists are populated dynamically - they are empty from the start
		list=new ScrollList();
		list.setSizePercent(100, 65);
		list.setMargin(0, 5, 0, 0);
		//vertical scrolling
		list.setVerticalScroll();
		this.addContent(list);
	}
	
	/**
	* Bubble pass over the items comparing their rarity.
	* It sorts them by rarity, lowest first.
	 */
	private void sortItems()
	{
		// Lists of zero or one item need no pass.
		if (items.size()>1)
		{
			int count=items.size();
			for (int ii=0; ii<count; ii++)
			{
				for (int jj=0; jj<count-ii-1; jj++)
				{
					ItemInfo current=items.get(jj);
					ItemInfo next=items.get(jj+1);
					if (current==null || next==null)
					{
					}
					else if (current.getRarity()>next.getRarity())
					{
						items.set(jj, next);
						items.set(jj+1, current);
					}
				}
			}
		}
	}
	
	/**
	* Populates the list panel to match the config for each item
	 */
	private void rebuildRows()
	{
		//clear existing items
		list.removeAll();
		// Row i binds its listeners to index i, so items must keep this order and size until the
		// next rebuild, or a click reads another item.
		int count=items.size();
		for (int i=0; i<count; i++)
		{
			//item row layout
			Panel row=new Panel();
			row.setSizePercent(100, 16);
			row.setLayout(LayoutType.HORIZONTAL);
			list.add(row);
			// Owned items of rarity 3 or higher keep the default colour -1.
			int color=-1;
			if (items.get(i).isOwned())
			{
				if (items.get(i).getRarity()<3)
				{
					//owned entries below rarity 3 in yellow
					color=-256;
				}
			}
			else
			{
				//todos los items que no se tienen se muestran en gris
				color=-6710887;
			}
			//item name
			Label nameLabel=new Label(items.get(i).getName());
			nameLabel.setSizePercent(25, 100);
			nameLabel.setTextColor(color);
			nameLabel.setTextSize(18);
			nameLabel.setTextAlign(HAlign.Center);
			row.add(nameLabel);
			//item rarity
			Label rarityLabel=new Label(Rarity.names[items.get(i).getRarity()-1]);
			rarityLabel.setSizePercent(25, 100);
			rarityLabel.setTextColor(color);
			rarityLabel.setTextSize(18);
			rarityLabel.setTextAlign(HAlign.Center);
			row.add(rarityLabel);
			//item action layout
			Panel actions=new Panel();
			actions.setSizePercent(50, 100);
			actions.setLayout(LayoutType.HORIZONTAL_CENTER);
			row.add(actions);
			//item trade buttons
			buyButtons[i]=new Button(actionLabels[0]);
			buyButtons[i].setSize(80, 30);
			buyButtons[i].setVerticalAlign(VAlign.Center);
			// Both buttons start hidden; the second loop decides which one becomes visible.
			buyButtons[i].setVisible(false);
			// The button with the first label opens ItemBuyListener, and the one with the second
			// label opens ItemSellListener.
			buyButtons[i].setOnClickListener(new ItemBuyListener(this, i));
			actions.add(buyButtons[i]);
			sellButtons[i]=new Button(actionLabels[1]);
			sellButtons[i].setSize(80, 30);
			sellButtons[i].setVerticalAlign(VAlign.Center);
			sellButtons[i].setVisible(false);
			sellButtons[i].setOnClickListener(new ItemSellListener(this, i));
			actions.add(sellButtons[i]);
		}
		//show/hide buttons depending on the mode and the rarity
		int rowCount=items.size();
		for (int i=0; i<rowCount; i++)
		{
			// In mode 0, rarity 2 shows only the second button, and rarity 3 shows only the first
			// while ownedCount is below 2, else neither. Any other mode shows only the first
			// button, whatever the rarity.
			if (mode==0)
			{
				if (items.get(i).getRarity()==2)
				{
					buyButtons[i].setVisible(false);
					sellButtons[i].setVisible(true);
					continue;
				}
				//other rarities than 2 and 3 keep both buttons hidden
				if (items.get(i).getRarity()!=3)
				{
					continue;
				}
				if (ownedCount>=2)
				{
					sellButtons[i].setVisible(false);
					buyButtons[i].setVisible(false);
					continue;
				}
			}
			sellButtons[i].setVisible(false);
			buyButtons[i].setVisible(true);
		}
	}
	
	/**
	* Replaces the items listed in the table
	* @param newMode current trade mode
	* @param newItems array of item configs to list in the table
	 */
	public final void setItems(byte newMode, ItemInfo[] newItems)
	{
		items.clear();
		ownedCount=0;
		// ownedCount counts rarity-2 entries; a null element in newItems throws
		// NullPointerException below.
		mode=newMode;
		if (newItems !=null)
		{
			for (int index=0; index<newItems.length; index++)
			{
				items.add(newItems[index]);
				if (newItems[index].getRarity()==2)
				{
					ownedCount++;
				}
			}
			// Sorting comes before the buttons are allocated and the rows built, so row i matches
			// items.get(i).
			sortItems();
			//create/allocate buy/sell buttons
			buyButtons=new Button[newItems.length];
			sellButtons=new Button[newItems.length];
			//populate using local data
			rebuildRows();
		}
		else
		{
			// No items: the old rows go too, since their listeners read items by index.
			list.removeAll();
		}
	}
	
	/**
	* Handles an item update: the listed item with the same id takes the new rarity.
	* In mode 0 the count is recomputed and the rows are rebuilt.
	* @param update item info update
	 */
	public final void updateItem(ItemInfo update)
	{
		// Only the first item with a matching id takes the new rarity; if none matches, the list
		// is left as it was but still goes through sortItems.
		int count=items.size();
		for (int i=0; i<count; i++)
		{
			if (items.get(i).getId()==update.getId())
			{
				items.get(i).setRarity(update.getRarity());
				break;
			}
		}
		sortItems();
		// Outside mode 0 the model changes, but rows and buttons keep their old state until
		// setItems is called again.
		if (mode==0)
		{
			ownedCount=0;
			for (int index=0; index<count; index++)
			{
				if (items.get(index).getRarity()==2)
				{
					ownedCount++;
				}
			}
			//update user interface
			rebuildRows();
		}
	}
}
