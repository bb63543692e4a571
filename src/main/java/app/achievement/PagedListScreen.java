/*
 * Shows one page of quests as a table, with a header, a body of rows and a footer of paging
 * controls and inputs. Opening the screen sends a page request carrying the current page number.
 * PageMessageHandler decodes the reply into pager and calls onUpdate, which rebuilds the rows and
 * the footer state from it. Row button panels are kept in rowButtons, so a later state change for
 * one quest can rebuild just that row. The paging, name and first-page buttons hand their clicks
 * to separate listener classes that hold this screen.
 */
package app.achievement;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.core.Screen;
import app.player.PlayerData;
import engine.net.event.message.ClickEvent;
import engine.net.handler.ActionListener;
import engine.net.packet.OutgoingPacket;
import engine.style.HAlign;
import engine.style.VAlign;
import engine.ui.Button;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.TextField;
import engine.ui.layout.Layout;
import game.model.Quest;
import game.model.QuestPage;

public final class PagedListScreen extends Screen
{
	/**
	 * Six column widths in percent: five text columns and one for the row buttons, so a row fills
	 * 90 percent of the width. The header only draws as many titles as tabTitles holds.
	 */
	private static final byte[]			tabWidths = {15, 15, 15, 15, 15, 15};
	/**
	 * Static fields initialise in textual order, so this array must stay above instance; otherwise
	 * the constructor would read it as null.
	 */
	private static final String[]		tabTitles = 
	{
		GameApp.getInstance().getString(R.string.iN),
		GameApp.getInstance().getString(R.string.pd),
		GameApp.getInstance().getString(R.string.iO),
		GameApp.getInstance().getString(R.string.tc),
		GameApp.getInstance().getString(R.string.bL),

	};
	
	public static PagedListScreen instance = new PagedListScreen();
	private Panel	body;
	/**
	 * Last page received from the server; null until the first reply, and onUpdate does nothing
	 * while it is null.
	 */
	QuestPage		pager;
	
	/**
	 * One-based page number sent by onOpen and overwritten from each received page.
	 */
	int				page = 1;
	private int		pageCount = 1;
	private Button 	prevButton;
	private Panel[]	rows;
	private Button 	nameButton;
	private Label	pageLabel;
	private Panel guildBar;
	private TextField guildInput;
	private Panel descriptionBar;
	private TextField descriptionInput;
	private Button firstButton;
	private Panel	footer;
	private Panel	root;
	private Panel	header;
	/**
	 * Despite its name, this button is wired to nextPageListener and is shown only while page is
	 * below pageCount.
	 */
	private Button claimButton;
	/**
	 * Set in onOpen and cleared in onClose.
	 */
	boolean active;
	/**
	 * One button panel per row, read by PageMessageHandler when a single quest's state changes.
	 */
	Panel[] rowButtons;
	
	public PagedListScreen()
	{
		setTitle(GameApp.getInstance().getString(R.string.iP));
		
		setPercentSize(90, 90);
		setHorizontalAlign(HAlign.Center);
		setVerticalAlign(VAlign.Center);
		
		root = new Panel();
		root.fillParent();
		root.setLayout(Layout.VERTICAL);
		add(root);
		
		header = new Panel();
		header.fillWidth();
		header.setHeight(30);
		header.setLayout(Layout.HORIZONTAL);
		root.add(header);
		
		// Draws one header label per title, each using the matching column width.
		for (int i = 0; i < tabTitles.length; ++i)
		{
			Label label = new Label(tabTitles[i]);
			label.setPercentSize(tabWidths[i], 100);
			label.setTextAlign(HAlign.Center);
			label.setColor(0xFFFFFFFF);
			label.setFontSize(20);
			header.add(label);
		}
		
		body = new Panel();
		body.setPercentSize(100, 85);
		
		
		
		body.setLayout(Layout.VERTICAL);
		root.add(body);
		
		footer = new Panel();
		footer.setPercentSize(100, 10);
		footer.setLayout(Layout.HORIZONTAL);
		root.add(footer);
		
		prevButton = new Button(GameApp.getInstance().getString(R.string.iQ));
		prevButton.setSize(80, 30);
		prevButton.setVerticalAlign(VAlign.Center);
		prevButton.setMargin(15,0,0,0);
		prevButton.setListener(prevListener);
		footer.add(prevButton);
		// Stays hidden until onUpdate finds a page above 1.
		prevButton.setVisible(false);
		
		nameButton = new Button(GameApp.getInstance().getString(R.string.et));
		nameButton.setSize(80, 30);
		nameButton.setVerticalAlign(VAlign.Center);
		nameButton.setMargin(15,0,0,0);
		nameButton.setListener(nameListener);
		footer.add(nameButton);
		// Shown by onUpdate only when the player's profile status is 0.
		nameButton.setVisible(false);
		
		guildBar = new Panel();
		guildBar.setSize(150, 30);
		guildBar.setMargin(15,0,0,0);
		guildBar.setLayout(Layout.HORIZONTAL_CENTERED);
		footer.add(guildBar);
		
		Label label;
		
		label = new Label(GameApp.getInstance().getString(R.string.pd));
		label.wrapContent();
		label.setVerticalAlign(VAlign.Center);
		label.setColor(0xFFFFFFFF);
		label.setFontSize(20);
		guildBar.add(label);
		
		guildInput = new TextField("", 20);
		guildInput.fillHeight();
		guildInput.setMargin(5,0,0,0);
		guildBar.add(guildInput);
		
		descriptionBar = new Panel();
		descriptionBar.setSize(150, 30);
		descriptionBar.setMargin(15,0,0,0);
		descriptionBar.setLayout(Layout.HORIZONTAL_CENTERED);
		footer.add(descriptionBar);
		
		
		label = new Label(GameApp.getInstance().getString(R.string.iO));
		label.wrapContent();
		label.setVerticalAlign(VAlign.Center);
		label.setColor(0xFFFFFFFF);
		label.setFontSize(20);
		descriptionBar.add(label);
		
		descriptionInput = new TextField("", 20);
		descriptionInput.fillHeight();
		descriptionInput.setMargin(5,0,0,0);
		descriptionBar.add(descriptionInput);
		
		
		firstButton = new Button(GameApp.getInstance().getString(R.string.iR));
		firstButton.setSize(80, 30);
		firstButton.setVerticalAlign(VAlign.Center);
		firstButton.setMargin(15,0,0,0);
		firstButton.setListener(firstListener);
		footer.add(firstButton);
		
		claimButton = new Button(GameApp.getInstance().getString(R.string.pf));
		claimButton.setSize(80, 30);
		claimButton.setVerticalAlign(VAlign.Center);
		claimButton.setMargin(15,0,0,0);
		claimButton.setListener(nextPageListener);
		footer.add(claimButton);
		claimButton.setVisible(false);
		
		pageLabel = new Label("1/1");
		pageLabel.setSize(80, 30);
		pageLabel.setTextAlign(HAlign.Center);
		pageLabel.setTextVerticalAlign(VAlign.Center);
		pageLabel.setColor(0xFFFFFF00);
		pageLabel.setFontSize(20);
		footer.add(pageLabel);
		
		// All four reply commands go to the same handler, which switches on the command.
		registerHandler(ClickEvent.of((short) 12546), messageListener);
		registerHandler(ClickEvent.of((short) 12580), messageListener);
		registerHandler(ClickEvent.of((short) 12582), messageListener);
		registerHandler(ClickEvent.of((short) 12548), messageListener);
	}
	
	/**
	 * Instance field initialisers run before the constructor body wherever they appear, so these
	 * listeners already exist when the constructor attaches them.
	 */
	private ActionListener messageListener = new PageMessageHandler(this);
	private ActionListener prevListener = new PrevPageListener(this);
	private ActionListener nextPageListener = new NextPageListener(this);
	private ActionListener nameListener = new NameButtonListener(this);
	private ActionListener firstListener = new FirstPageListener(this);
	
	@Override
	public final void onOpen()
	{
		// Encodes a QuestPage with the page number taken from the shared instance and sends it as
		// command 12545.
		OutgoingPacket packet = OutgoingPacket.create((short) 12545);
		
		QuestPage pagerData = new QuestPage();
		pagerData.setPage((short)instance.page);
		pagerData.encode();
		packet.write(pagerData);
		GameApp.getInstance().getConnection().send(packet);
		
		active = true;
	}
	
	
	
	@Override
	public final void onClose()
	{
		// A quest info screen left pending is shown once this list closes.
		if (QuestInfoScreen.instance.isPending())
		{
			QuestInfoScreen.instance.clearPending();
			QuestInfoScreen.instance.show();
		}
		
		active = false;
	}
	
	public final int getPage()
	{
		return page;
	}
	
	@Override
	public final void onUpdate()
	{
		
		if (pager != null)
		{
			// Footer state follows the page: for page 1 of 3 the previous button is hidden and the
			// next button shown; for page 3 of 3 it is the reverse.
			page = pager.getPage();
			pageCount = pager.getPageCount();
			pageLabel.setText(page+"/"+pageCount);
			
			if (page > 1)
			{
				prevButton.setVisible(true);
			}
			else
			{
				prevButton.setVisible(false);
			}

			if (page < pageCount)
			{
				claimButton.setVisible(true);
			}
			else
			{
				claimButton.setVisible(false);
			}
			
			if (PlayerData.instance.getProfile().getStatus() == 0)
			{
				nameButton.setVisible(true);
			}
			else
			{
				nameButton.setVisible(false);
			}
			
			Label label;
			
			Quest[] quests = pager.getQuests();
			
			
			
			// Every row is rebuilt from scratch, so widgets from the previous page are dropped;
			// with no quests the body stays empty and rows is null.
			body.removeAll();
			rows  = null;
			if (quests != null)
			{
				rows = new Panel[quests.length];
				rowButtons = new Panel[quests.length];
				for (int i = 0; i < quests.length; ++i)
				{
					rows[i] = new Panel();
					rows[i].setLayout(Layout.HORIZONTAL);
					rows[i].setPercentSize(100, 10);
					body.add(rows[i]);
					
					short id = quests[i].getId();
					
					label = new Label(""+id);
					label.setColor(0xFFFFFF00);
					label.setFontSize(20);
					label.setTextAlign(HAlign.Center);
					label.setPercentSize(tabWidths[0], 100);
					rows[i].add(label);
					
					label = new Label(quests[i].getName());
					label.setColor(0xFFFFFF00);
					label.setFontSize(20);
					label.setTextAlign(HAlign.Center);
					label.setPercentSize(tabWidths[1], 100);
					rows[i].add(label);
					
					label = new Label(quests[i].getDescription());
					label.setColor(0xFFFFFF00);
					label.setFontSize(20);
					label.setTextAlign(HAlign.Center);
					label.setPercentSize(tabWidths[2], 100);
					rows[i].add(label);
					
					label = new Label(""+quests[i].getLevel());
					label.setColor(0xFFFFFF00);
					label.setFontSize(20);
					label.setTextAlign(HAlign.Center);
					label.setPercentSize(tabWidths[3], 100);
					rows[i].add(label);
					
					// Shows progress over target, for example 3/10.
					label = new Label(""+quests[i].getProgress()+"/"+quests[i].getTarget());
					label.setColor(0xFFFFFF00);
					label.setFontSize(20);
					label.setTextAlign(HAlign.Center);
					label.setPercentSize(tabWidths[4], 100);
					rows[i].add(label);
					
					rowButtons[i] = new Panel();
					rowButtons[i].setPercentSize(tabWidths[5], 100);
					rowButtons[i].setLayout(Layout.HORIZONTAL);
					rows[i].add(rowButtons[i]);
					
					// QuestRef captures the key and state at build time; a later state change
					// rebuilds this panel with a new one.
					QuestRef data = new QuestRef(quests[i].getKey(), quests[i].getState());
					
					// States 1 and 2 each add a progress button with different text, and any other
					// state adds none. case 2 reuses the button variable declared under case 1,
					// since all cases share one scope.
					switch (quests[i].getState())
					{
					case 1:
						Button button = new Button(GameApp.getInstance().getString(R.string.iS));
						button.setSize(80, 30);
						button.setListener(new QuestProgressListener(data));
						rowButtons[i].add(button);
						break;
					case 2:
						button = new Button(GameApp.getInstance().getString(R.string.iT));
						button.setSize(80, 30);
						button.setListener(new QuestProgressListener(data));
						rowButtons[i].add(button);
						break;
					}
					
					// Every row ends with the view button, spaced 5 from any progress button.
					Button button = new Button(GameApp.getInstance().getString(R.string.hv));
					button.setSize(80, 30);
					button.setMargin(5,0,0,0);
					button.setListener(new QuestViewListener(data));
					rowButtons[i].add(button);
				}
			}
			
		}
	}
}
