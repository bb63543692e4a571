package app.achievement;

import app.ui.asset.ImageLoader;
import com.game.app.GameApp;
import com.game.app.R;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.drawable.ColorDrawable;
import engine.widget.Anchor;
import engine.widget.Button;
import engine.widget.Dialog;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.ScrollList;
import engine.widget.TextArea;
import engine.widget.layout.LayoutType;
import model.info.ItemInfo;
import model.info.PlayerInfo;

/**
* Interface element displaying a player's information and item list
 */
public final class PlayerInfoPanel extends Dialog
{
	/**
	* Labels for the stat values
	 */
	private static final String[] statLabels =
	{
		GameApp.getInstance().getString(R.string.tN), GameApp.getInstance().getString(R.string.tO), GameApp.getInstance().getString(R.string.tP), GameApp.getInstance().getString(R.string.bL) 
	};
	/**
	* Header labels for item list columns
	 */
	private static final String[] columnNames =
	{
		GameApp.getInstance().getString(R.string.hU), GameApp.getInstance().getString(R.string.tc), GameApp.getInstance().getString(R.string.hW), GameApp.getInstance().getString(R.string.dl) 
	};
	/**
	* Column ratios in the item list (name, count, rarity and special)
	 */
	private static final byte[] columnWeights =
	{
		25, 25, 25, 25 
	};
	/**
	* Global instance of this dialog
	 */
	public static PlayerInfoPanel instance = new PlayerInfoPanel();
	/**
	* Track player data
	 */
	PlayerInfo player;
	/**
	* Title label with the player's name
	 */
	private Label nameLabel;
	/**
	* Stat value labels
	 */
	private Label[] statValues;
	/**
	* Field displaying the player status
	 */
	private TextArea summaryField;
	/**
	* Scroll list displaying the player's items
	 */
	private ScrollList itemList;
	/**
	* Panel displaying the stat labels and values
	 */
	private Panel statsPanel;
	/**
	* Footer panel used for the status field
	 */
	private Panel footerPanel;
	
	private PlayerInfoPanel()
	{
		// One value label per stat caption; refresh writes indices 0 to 3, so statLabels needs at
		// least four entries.
		statValues=new Label[statLabels.length];
		this.setSizePercent(50, 80);
		this.setBackground(ImageLoader.load(R.drawable.dt));
		this.setLayout(LayoutType.VERTICAL);
		this.setAnchor(Anchor.top);
		this.setAlign(HAlign.Center, VAlign.Center);
		this.setModal();
		//title bar for the dialog
		Panel head=new Panel();
		head.setSizePercent(100, 10);
		this.addContent(head);
		nameLabel=new Label();
		nameLabel.wrapContent();
		nameLabel.setTextColor(-1);
		nameLabel.setTextSize(20);
		nameLabel.setAlign(HAlign.Center, VAlign.Center);
		head.add(nameLabel);
		//close button
		Button button=new Button();
		button.setHorizontalAlign(HAlign.Right);
		button.setVerticalAlign(VAlign.Center);
		button.setSize(48, 48);
		button.setImages(ImageLoader.load(R.drawable.P), ImageLoader.load(R.drawable.Q), null);
		button.setOnClickListener(new PlayerInfoCloseListener(this));
		head.add(button);
		//stats panel
		statsPanel=new Panel();
		statsPanel.setSizePercent(100, 20);
		statsPanel.setLayout(LayoutType.FLOW);
		this.addContent(statsPanel);
		// FLOW layout places each caption straight before its value label, giving caption/value
		// pairs in order.
		for (int i=0; i<statLabels.length; i++)
		{
			Label statLabel=new Label(statLabels[i]);
			//label part
			statLabel.wrapWidth();
			statLabel.setHeightPercent(50);
			statLabel.setMargin(15, 0, 0, 0);
			statLabel.setTextColor(-813056);
			statLabel.setTextSize(18);
			statsPanel.add(statLabel);
			//value field
			statValues[i]=new Label();
			//even and odd values get different widths
			if (i%2==0)
			{
				statValues[i].setWidthPercent(35);
			}
			else
			{
				statValues[i].setWidthPercent(20);
			}
			statValues[i].setHeightPercent(50);
			statValues[i].setTextColor(-1);
			statValues[i].setMargin(5, 0, 0, 0);
			statValues[i].setTextSize(18);
			statsPanel.add(statValues[i]);
		}
		footerPanel=new Panel();
		footerPanel.setSizePercent(100, 25);
		footerPanel.setPadding(15, 0, 0, 0);
		footerPanel.setLayout(LayoutType.VERTICAL_LEFT);
		this.addContent(footerPanel);
		//status caption
		Label statusCaption=new Label(GameApp.getInstance().getString(R.string.ix));
		statusCaption.wrapContent();
		statusCaption.setTextColor(-813056);
		statusCaption.setTextSize(18);
		footerPanel.add(statusCaption);
		//player status message
		summaryField=new TextArea("");
		// The status text takes whatever footer height the caption leaves.
		summaryField.fillRemaining();
		summaryField.setTextColor(-1);
		summaryField.setTextSize(18);
		footerPanel.add(summaryField);
		//columns
		Panel columns=new Panel();
		columns.setSizePercent(100, 5);
		columns.setLayout(LayoutType.HORIZONTAL);
		this.addContent(columns);
		for (int col=0; col<columnNames.length; col++)
		{
			Label columnLabel=new Label(columnNames[col]);
			columnLabel.setSizePercent(columnWeights[col], 100);
			columnLabel.setTextAlign(HAlign.Center);
			columnLabel.setTextColor(-6851005);
			columnLabel.setTextSize(18);
			columns.add(columnLabel);
		}
		//items
		itemList=new ScrollList();
		itemList.setSizePercent(100, 35);
		itemList.setVerticalScroll();
		this.addContent(itemList);
	}
	
	/**
	* Assigns player data to the panel
	* @param info player info shown by the panel
	 */
	public final void setPlayer(PlayerInfo info)
	{
		// Only stores the reference; nothing changes on screen until refresh is called.
		player=info;
	}
	
	/**
	* Updates the data displayed in the panel
	 */
	public final void refresh()
	{
		// With no player set, refresh leaves the previous contents in place.
		if (player !=null)
		{
			//update content using the current profile info
			nameLabel.setText(player.getName()+GameApp.getInstance().getString(R.string.tQ)+player.getRank()+"]");
			statValues[0].setText(player.getTitle());
			statValues[1].setText(player.getLevel()+GameApp.getInstance().getString(R.string.fF));
			statValues[2].setText(player.getExp()+"/"+player.getMaxExp());
			statValues[3].setText(player.getHp()+"/"+player.getMaxHp());
			summaryField.setText(player.getStatus());
			//add items
			ItemInfo[] items=player.getItems();
			// Rows are rebuilt from scratch on every refresh; a null item array leaves the list
			// empty.
			itemList.removeAll();
			if (items !=null)
			{
				for (int i=0; i<items.length; i++)
				{
					Panel row=new Panel();
					row.setSizePercent(100, 33);
					row.enableTouch();
					row.setBackground(new ColorDrawable(0, -11254998));
					row.setLayout(LayoutType.HORIZONTAL);
					// The index is set after construction and matches the position of the row's
					// item in the items array.
					ItemRowListener listener=new ItemRowListener(this, row);
					listener.index=i;
					row.setOnPressListener(listener);
					itemList.add(row);
					// Same colour rule as TradeListPanel: owned below rarity 3 in yellow, not
					// owned in grey, otherwise -1.
					int color=-1;
					if (items[i].isOwned())
					{
						if (items[i].getRarity()<3)
						{
							//owned entries below rarity 3 in yellow
							color=-256;
						}
					}
					else
					{
						//grey for entries that are not owned
						color=-6710887;
					}
					//item name
					Label nameCell=new Label(items[i].getName());
					nameCell.setSizePercent(columnWeights[0], 100);
					nameCell.setTextColor(color);
					nameCell.setTextSize(18);
					nameCell.setTextAlign(HAlign.Center);
					row.add(nameCell);
					//item count
					Label countCell=new Label(""+items[i].getCount());
					countCell.setSizePercent(columnWeights[1], 100);
					countCell.setTextColor(color);
					countCell.setTextSize(18);
					countCell.setTextAlign(HAlign.Center);
					row.add(countCell);
					//item rarity
					Label rarityCell=new Label(Rarity.names[items[i].getRarity()-1]);
					rarityCell.setSizePercent(columnWeights[2], 100);
					rarityCell.setTextColor(color);
					rarityCell.setTextSize(18);
					rarityCell.setTextAlign(HAlign.Center);
					row.add(rarityCell);
					//item special
					Label specialCell=new Label(""+items[i].getSpecial());
					specialCell.setSizePercent(columnWeights[3], 100);
					specialCell.setTextColor(color);
					specialCell.setTextSize(18);
					specialCell.setTextAlign(HAlign.Center);
					row.add(specialCell);
				}
			}
		}
	}
}
