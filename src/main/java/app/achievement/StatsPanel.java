/*
 * Shows the player's quest level progress above a grid of bonus tiles. The constructor builds a
 * rank line, a progress bar with a text overlay, a detail line and one hidden tile per bonus code.
 * refresh fills the texts and the bar from QuestInfoScreen's quest and shows only the tiles whose
 * bonus BonusManager reports as enabled. AchievementScreen also reads the codes array and builds
 * its rows in the same order.
 */
package app.achievement;

import com.game.app.GameApp;
import com.game.app.R;
import app.action.ActionCommand;
import app.action.ActionIcons;
import app.ui.drawable.ImageLoader;
import app.ui.drawable.ProgressDrawable;
import engine.style.Background;
import engine.style.HAlign;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.RichText;
import engine.ui.image.ImageBox;
import engine.ui.layout.Layout;
import game.logic.bonus.BonusManager;
import game.model.Quest;

public final class		StatsPanel extends Panel
{
	/**
	 * This order sets both the tile order here and the row order in AchievementScreen; each value
	 * minus 1 indexes ActionIcons.labels.
	 */
	public static final short[] codes = 
	{
		77,
		78,
		82,
		80,
		81,
		79,
	};
	private Panel[]		tiles;
	private Panel	content;
	private RichText	rankText;
	private ProgressDrawable progressDrawable;
	private Label	summaryLabel;
	private RichText	detailText;
	private Panel	tileRow;
	
	public				StatsPanel()
	{
		tiles = new Panel[codes.length];
		setPercentSize(100, 90);
		setLayout(Layout.VERTICAL);
		
		content = new Panel();
		content.setPercentSize(90, 35);
		content.setHorizontalAlign(HAlign.Center);
		content.setLayout(Layout.VERTICAL);
		add(content);
		
		tileRow = new Panel();
		tileRow.setPercentSize(90, 60);
		tileRow.setMargin(0, 10, 0, 0);
		tileRow.setHorizontalAlign(HAlign.Center);
		tileRow.setLayout(Layout.GRID);
		add(tileRow);
		
		rankText = new RichText();
		rankText.fillWidth();
		rankText.wrapHeight();
		rankText.setTextSize(24);
		content.add(rankText);
		
		Panel barContainer = new Panel();
		barContainer.fillWidth();
		barContainer.setHeight(30);
		barContainer.setMargin(0, 5, 0, 0);
		
		progressDrawable = new ProgressDrawable();
		// Replaced on each refresh by the quest's needed amount.
		progressDrawable.setMax(100);
		progressDrawable.setDrawable(GameApp.getInstance().getContext().getResources().getDrawable(R.drawable.eI));
		
		barContainer.setBackground(progressDrawable);
		barContainer.setForeground(ImageLoader.load(R.drawable.eJ));
		content.add(barContainer);
		
		summaryLabel = new Label();
		summaryLabel.fillParent();
		summaryLabel.setColor(0xFFFFFFFF);
		summaryLabel.setFontSize(16);
		summaryLabel.setTextAlign(HAlign.Center);
		// The label sits inside the bar container, so its text is drawn over the bar.
		barContainer.add(summaryLabel);
		
		detailText = new RichText();
		detailText.fillWidth();
		detailText.wrapHeight();
		detailText.setTextSize(18);
		content.add(detailText);
		
		
		Label label = new Label(GameApp.getInstance().getString(R.string.hp), 0xFF9D652C, 20);
		label.setMargin(0, 30, 0, 0);
		label.wrapContent();
		content.add(label);
		
		for (int i = 0; i < tiles.length; ++i)
		{
			tiles[i] = new Panel();
			
			tiles[i].setPercentSize(20, 50);
			tiles[i].setLayout(Layout.VERTICAL);
			ImageBox icon = new ImageBox();
			icon.setSize(56, 56);
			icon.setHorizontalAlign(HAlign.Center);
			// Tile children are added icon first and label second; refresh depends on the label
			// being child 1.
			tiles[i].add(icon);
			
			label = new Label(ActionIcons.labels[codes[i]-1]);
			label.setFontSize(18);
			label.setColor(0xFF9D652C);
			label.fillWidth();
			label.wrapHeight();
			label.setTextAlign(HAlign.Center);
			tiles[i].add(label);
			
			// Only codes 77, 78 and 79 get an icon; 80, 81 and 82 keep an empty icon box.
			switch (codes[i])
			{
			case 77:
				icon.setBackground(ActionIcons.iconFor((short) 77));
				break;
			case 78:
				icon.setBackground(ActionIcons.iconFor((short) 78));
				break;
			case 79:
				icon.setBackground(ActionIcons.iconFor((short) 79));
				break;
			default:
				break;
			}

			// The cast selects the Background overload for the null argument.
			tiles[i].setBackground((Background)null);
			// Tiles pass no owner screen to ActionCommand, unlike AchievementItem, which passes
			// its screen.
			tiles[i].setListener(new ActionCommand(tiles[i], codes[i], null));
			
			tiles[i].setMargin(25, 15, 0, 0);
			
			tileRow.add(tiles[i]);
			tiles[i].setVisible(false);
		}		
		
	}
	
	public final void	refresh()
	{
		// Expects QuestInfoScreen to hold a quest already; a null quest would throw on the first
		// read.
		Quest data = QuestInfoScreen.instance.getQuest();
		
		// With current 40, needed 100 and level 5, the bar is 40 of 100 full, the overlay ends in
		// 40/100, the rank line shows 5, and the detail line shows 60 still needed and level 6.
		summaryLabel.setText(GameApp.getInstance().getString(R.string.hq) + data.getCurrent() + "/" + data.getNeeded());
		rankText.setText(GameApp.getInstance().getString(R.string.hr) + "@{#ffffff00}" + data.getLevel() + GameApp.getInstance().getString(R.string.fF));
		progressDrawable.setMax(data.getNeeded());
		progressDrawable.setProgress(data.getCurrent());
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(GameApp.getInstance().getString(R.string.hs) + (data.getNeeded() - data.getCurrent()) + GameApp.getInstance().getString(R.string.ht)+(1+data.getLevel())+GameApp.getInstance().getString(R.string.fF));
		
		detailText.setText(buffer.toString());
		
		for (int i = 0; i < codes.length; ++i)
		{
			if (BonusManager.isEnabled(codes[i]))
			{
				tiles[i].setVisible(true);
				
				switch (codes[i])
				{
				case 77:
					Label label = (Label)tiles[i].getChildren().get(1);
					// Reads BonusManager.info directly, so info must be set whenever code 77 is
					// enabled. With 2 uses remaining the label becomes the name, then "(2" and the
					// gn suffix; at 0 it gets the hu suffix instead.
					if (BonusManager.info.getRemaining() > 0)
					{
						label.setText(ActionIcons.labels[codes[i]-1] + "(" + BonusManager.info.getRemaining() + GameApp.getInstance().getString(R.string.gn) );
					}
					else
					{
						label.setText(ActionIcons.labels[codes[i]-1] + GameApp.getInstance().getString(R.string.hu));
					}
					break;
				
				default:
					break;
				}
			}
			else
			{
				tiles[i].setVisible(false);
			}
		}
	}
}
