/*
 * Builds and drives a single shared upgrade window, held in the static instance field. The
 * constructor lays out a grade header, then a row of four level images plus a max-level image with
 * the upgrade button. Below that come a buy area and item details with a select button, and it
 * registers ResponseHandler for server replies 13320 and 13324. refresh redraws all texts, the
 * highlight and the button states from LobbyData's current info, and ResponseHandler later moves
 * selectedLevel and the highlight when replies arrive. selectedLevel indexes levelButtons, and the
 * value levelButtons.length (4) means the max level.
 */
package app.ui.lobby;

import app.player.LobbyData;
import app.graphics.Format;
import app.ui.ToolbarButton;
import app.ui.hud.ColorStyle;
import com.game.app.GameApp;
import com.game.app.R;
import engine.core.event.net.ClickEvent;
import engine.style.HAlign;
import engine.style.VAlign;
import engine.ui.layout.Arrangement;
import engine.ui.layout.LayoutMode;

public final class UpgradeScreen extends ToolbarButton
{
	/**
	 * The five localized grade names are fetched from GameApp once, when the class loads; the
	 * array index is the grade, from 0 to 4.
	 */
	public static final String[] gradeNames 	= {GameApp.getInstance().getText(R.string.dM), GameApp.getInstance().getText(R.string.dT), GameApp.getInstance().getText(R.string.dU), GameApp.getInstance().getText(R.string.dV), GameApp.getInstance().getText(R.string.dW)};
	/**
	 * Indexed by grade like gradeNames: five entries, one per level button plus the max level.
	 */
	public static final String[] colorCodes = {"FFFFFFFF", "FF22AC38", "FF00AEEF", "FFFF00FF", "FFFFF200"};
	/**
	 * Created when the class loads, after gradeNames and colorCodes, because Java runs static
	 * initializers in textual order.
	 */
	public static UpgradeScreen instance = new UpgradeScreen();
	
	/**
	 * There are four level images: grades 0 to 3 highlight one of these, and grade 4 highlights
	 * maxLevelButton instead.
	 */
	engine.ui.image.ImageBox levelButtons[] = new engine.ui.image.ImageBox[4];
	/**
	 * Holds the current grade, from 0 to levelButtons.length. It directly indexes levelButtons,
	 * colorCodes and gradeNames, so a value outside that range breaks refresh and ResponseHandler.
	 */
	byte selectedLevel;
	
	engine.ui.Button upgradeButton;
	engine.ui.image.ImageBox maxLevelButton;
	engine.ui.Button buyButton;
	engine.ui.RichLabel levelText;
	engine.ui.RichLabel itemNameLabel;
	
	/**
	 * Both listener fields are created before the constructor body runs, so they already exist
	 * when the constructor attaches them to selectButton and the server events.
	 */
	private engine.core.listener.ActionListener levelSelectListener = new LevelSelectListener(this);
	private engine.core.listener.ActionListener responseListener = new ResponseHandler(this);
	
	private engine.ui.Panel itemsPanel;
	private engine.ui.Button closeButton;
	private engine.ui.RichLabel goldText;
	private engine.ui.FormattedLabel goldLabel;
	private engine.ui.RichLabel rateText;
	private engine.ui.Label valueText;
	private engine.ui.Button selectButton;
	
	private engine.ui.Panel progressPanel;
	
	
	/**
	 * Private; the shown code creates the screen only for the static instance field.
	 */
	private UpgradeScreen() 
	{
		this.setAnchor(engine.ui.Anchor.top);
		this.setAlignment(HAlign.Center, VAlign.Center);
		this.setSizePercent(80, 90);
		this.setTitle(GameApp.getInstance().getText(R.string.dX));
		
		//contents
		engine.ui.Panel panelMain = new engine.ui.Panel();
		panelMain.setBackground(new engine.style.fill.ColorFill(0xE3000000));
		panelMain.fillParent();
		panelMain.setArrangement(Arrangement.COLUMN);
		this.add(panelMain);
		
		//level label
		levelText = new engine.ui.RichLabel(GameApp.getInstance().getText(R.string.dY), 0xFF987744, 20);
		levelText.setWidth(180);
		levelText.setHorizontalAlign(HAlign.Center);
		levelText.wrapHeight();
		panelMain.add(levelText);
		
		//level buttons & progress panel
		engine.ui.Panel levelButtonsPanel = new engine.ui.Panel();
		levelButtonsPanel.setSize(550, 100);
		levelButtonsPanel.setHorizontalAlign(HAlign.Center);
		levelButtonsPanel.setMargin(0, 10, 0, 0);
		panelMain.add(levelButtonsPanel);
		
		engine.ui.Panel levelButtonsRow = new engine.ui.Panel();
		levelButtonsRow.fillParent();
		levelButtonsRow.setLayout(LayoutMode.HORIZONTAL);
		levelButtonsPanel.add(levelButtonsRow);
		
		//level buttons
		for(int i = 0; i < levelButtons.length; i++) {
			levelButtons[i] = new engine.ui.image.ImageBox();
			// Level images use consecutive ids starting at 301, so i = 2 loads image 303; the
			// max-level image uses 305.
			engine.style.fill.ImageFill background = new engine.style.fill.ImageFill(Format.getImage(301 + i));
			background.setVerticalAlign(VAlign.Bottom);
			levelButtons[i].setImage(background);
			// Each of the four images takes 20 percent of the row; the progress panel added
			// afterward takes the remaining 20 percent.
			levelButtons[i].setWidthPercent(20);
			levelButtons[i].setHeight(93);
			levelButtonsRow.add(levelButtons[i]);
		}
		// Grade 0 starts highlighted until refresh applies the stored grade.
		levelButtons[0].setBackground(new ColorStyle(0, 0xFFFF0000));
		selectedLevel = 0;
		
		//progress panel
		progressPanel = new engine.ui.Panel();
		progressPanel.setSizePercent(20, 100);
		levelButtonsRow.add(progressPanel);
		//max level image
		maxLevelButton = new engine.ui.image.ImageBox();
		maxLevelButton.fillWidth();
		maxLevelButton.setHeight(93);
		engine.style.fill.ImageFill max = new engine.style.fill.ImageFill(Format.getImage(305));
		max.setScaleMode((byte) -1);
		maxLevelButton.setImage(max);
		progressPanel.add(maxLevelButton);
		//upgrade button
		upgradeButton = new engine.ui.Button(GameApp.getInstance().getText(R.string.dZ));
		upgradeButton.setSize(60, 36);
		upgradeButton.setAlignment(HAlign.Center, VAlign.Bottom);
		upgradeButton.setMargin(0, 0, 0, -15);
		upgradeButton.setOnClick(new UpgradeClickListener(this));
		progressPanel.add(upgradeButton);
		
		//big panel
		engine.ui.Panel buyPanel = new engine.ui.Panel();
		buyPanel.setWidthPercent(98);
		buyPanel.setBackground(new ColorStyle(0, 0xFF775D3C));
		buyPanel.setHorizontalAlign(HAlign.Center);
		buyPanel.setMargin(0, 20, 0, 0);
		buyPanel.setGap(10);
		panelMain.add(buyPanel);
		
			//close button
			closeButton = new engine.ui.Button(GameApp.getInstance().getText(R.string.dE));
			closeButton.setSize(100, 36);
			closeButton.setAlignment(HAlign.Center, VAlign.Bottom);
			closeButton.setOnClick(new CloseListener(this));
			buyPanel.add(closeButton);
			//right panel
			engine.ui.Panel rightPanel = new engine.ui.Panel();
			rightPanel.setWidthPercent(30);
			rightPanel.setAlignment(HAlign.Right, VAlign.Top);
			rightPanel.setMargin(0, 10, 10, 0);
			rightPanel.setLayout(LayoutMode.VERTICAL);
			buyPanel.add(rightPanel);
				//gold label
				goldLabel = new engine.ui.FormattedLabel(GameApp.getInstance().getText(R.string.dF), 0xFF00FF00, 18);
				goldLabel.wrapContent();
				goldLabel.setHorizontalAlign(HAlign.Center);
				rightPanel.add(goldLabel);
				//buy button
				buyButton = new engine.ui.Button(GameApp.getInstance().getText(R.string.dC));
				buyButton.setSize(100, 36);
				buyButton.setOnClick(new BuyClickListener(this));
				buyButton.setHorizontalAlign(HAlign.Center);
				rightPanel.add(buyButton);
				//info text, its height sizes the right panel
				engine.ui.Label infoText = new engine.ui.Label(GameApp.getInstance().getText(R.string.dG), 0xFFFFF000, 18);
				infoText.wrapContent();
				infoText.setHorizontalAlign(HAlign.Center);
				infoText.setMargin(0, 10, 0, 0);
				// Height is the gold label and the info text plus 36 for the buy button and the
				// text's 10 margin; 20-high texts give 86. Read before the add, from preferred heights.
				rightPanel.setHeight(goldLabel.getPreferredHeight() + infoText.getPreferredHeight() + 36 + 10);
				rightPanel.add(infoText);
			//left panel
			itemsPanel = new engine.ui.Panel();
			itemsPanel.setWidthPercent(80);
			itemsPanel.setMargin(0, 10, 0, 0);
			itemsPanel.setLayout(LayoutMode.VERTICAL);
			buyPanel.add(itemsPanel);
				//item name
				itemNameLabel = new engine.ui.RichLabel(GameApp.getInstance().getText(R.string.dH), 0xFFFF6C00, 18);
				itemNameLabel.fillWidth();
				itemNameLabel.wrapHeight();
				itemsPanel.add(itemNameLabel);
				//gold
				goldText = new engine.ui.RichLabel(GameApp.getInstance().getText(R.string.dI), 0xFFFFFFFF, 18);
				goldText.setMargin(0, 5, 0, 0);
				goldText.fillWidth();
				goldText.wrapHeight();
				itemsPanel.add(goldText);
				//rate
				rateText = new engine.ui.RichLabel(GameApp.getInstance().getText(R.string.dJ), 0xFFFFFFFF, 18);
				rateText.setMargin(0, 5, 0, 0);
				rateText.fillWidth();
				rateText.wrapHeight();
				itemsPanel.add(rateText);
				//dropdown row
				engine.ui.Panel dropDownPanel = new engine.ui.Panel();
				dropDownPanel.fillWidth();
				dropDownPanel.setHeight(36);
				dropDownPanel.setMargin(0, 10, 0, 0);
				dropDownPanel.setLayout(LayoutMode.HORIZONTAL);
				itemsPanel.add(dropDownPanel);
					//caption label
					engine.ui.Label dropDownLabel = new engine.ui.Label(GameApp.getInstance().getText(R.string.dK), 0xFFFFFFFF, 18);
					dropDownLabel.fillHeight();
					dropDownLabel.wrapWidth();
					dropDownPanel.add(dropDownLabel);
					//value label
					valueText = new engine.ui.Label(GameApp.getInstance().getText(R.string.dL) + "   ", 0xFFFFFFFF, 18);
					valueText.fillHeight();
					valueText.wrapWidth();
					dropDownPanel.add(valueText);
					//select button
					selectButton = new engine.ui.Button(GameApp.getInstance().getText(R.string.dN));
					selectButton.setMargin(20, 0, 0, 0);
					selectButton.setSize(100, 36);
					// Uses the shared levelSelectListener field rather than a new listener.
					selectButton.setOnClick(levelSelectListener);
					dropDownPanel.add(selectButton);
					//level label
					engine.ui.Label levelLabel = new engine.ui.Label(GameApp.getInstance().getText(R.string.dO), 0xFF00E4FF, 18);
					levelLabel.setMargin(10, 0, 0, 0);
					levelLabel.fillHeight();
					levelLabel.wrapWidth();
					dropDownPanel.add(levelLabel);
				//bonus text
				engine.ui.RichLabel levelBonusText = new engine.ui.RichLabel(GameApp.getInstance().getText(R.string.dP), 0xFFFFF000, 18);
				levelBonusText.fillWidth();
				levelBonusText.wrapHeight();
				itemsPanel.add(levelBonusText);
		//add server handlers
		this.addEventListener(ClickEvent.typeOf((short) 13320), responseListener);
		this.addEventListener(ClickEvent.typeOf((short) 13324), responseListener);
	}
	
	/**
	 * Rank 0 shows the default value text and the select button. Any other rank shows rankName and
	 * hides the button, so setStatus(3, "Gold") shows "Gold" with no select button.
	 */
	public final void setStatus(int rank, String rankName) {
		if(rank == 0) {
			valueText.setText( GameApp.getInstance().getText(R.string.dL));
			selectButton.setVisible(true);
		} else {
			valueText.setText(rankName);
			selectButton.setVisible(false);
		}
	}
	
	/**
	 * Rebuilds only the gold label from LobbyData's price, with the same text refresh builds, and
	 * leaves the grade texts and buttons alone.
	 */
	public final void refreshGold() {
		StringBuilder	sb = new StringBuilder();
		sb.append(GameApp.getInstance().getText(R.string.dS)).append("@{#").append(0xFFFFFF00).append("|").append(LobbyData.instance.getInfo().getPrice()).append("}").append(GameApp.getInstance().getText(R.string.qc));
		goldLabel.setText(sb.toString());
	}
	
	public final void refresh()
	{
		// Every highlight and button state is reset first, so an earlier max-level state (buy
		// disabled, upgrade hidden) does not carry over.
		for(int i = 0; i < levelButtons.length; i++)
			levelButtons[i].setBackground(null);
		maxLevelButton.setBackground(null);
		upgradeButton.setVisible(true);
		buyButton.setEnabled(true);
		
		//init variables
		selectedLevel = LobbyData.instance.getInfo().getGrade();
		StringBuilder sb = new StringBuilder();
		sb.append(GameApp.getInstance().getText(R.string.dS)).append("@{#").append(0xFFFFFF00).append("|").append(LobbyData.instance.getInfo().getPrice()).append("}").append(GameApp.getInstance().getText(R.string.qc));
		
		goldLabel.setText(sb.toString());
		// The prefix color here is ffff6c00, while ResponseHandler rewrites the same two labels
		// with ff987744.
		levelText.setText("@{#ffff6c00}" + GameApp.getInstance().getText(R.string.dQ) + "@{#" + colorCodes[selectedLevel] + "}[" + gradeNames[selectedLevel] + "]");
		itemNameLabel.setText("@{#ffff6c00}" + GameApp.getInstance().getText(R.string.dH) + "@{#" + colorCodes[selectedLevel] + "}[" + gradeNames[selectedLevel] + "]");
		
		// The builder is reused, and emptying it between texts keeps the bonus and rate texts from
		// running together.
		sb.delete(0, sb.length());
		sb.append("@{#ffffffff}").append(GameApp.getInstance().getText(R.string.dI)).append("@{#ff00ff00}").append(LobbyData.instance.getInfo().getBonus());
		
		goldText.setText(sb.toString());
		sb.delete(0, sb.length());
		sb.append("@{#ffffffff}").append(GameApp.getInstance().getText(R.string.dJ)).append("@{#ff00ff00}").append(LobbyData.instance.getInfo().getRate());
		
		rateText.setText(sb.toString());
		
		// Rank and rank name come from the same info object; setStatus treats rank 0 as having no
		// rank name.
		setStatus(LobbyData.instance.getInfo().getRank(), LobbyData.instance.getInfo().getRankName());
		
		// Grade 4 equals levelButtons.length, so buying is disabled, the max image is highlighted
		// and the upgrade button is hidden. Grades 0 to 3 only highlight their own button; grade
		// 2, for example, highlights levelButtons[2].
		if(selectedLevel == levelButtons.length) {
			buyButton.setEnabled(false);
			maxLevelButton.setBackground(new ColorStyle(0, 0xFFFF0000));
			if(upgradeButton.isVisible()) upgradeButton.setVisible(false);
		} else {
			levelButtons[selectedLevel].setBackground(new ColorStyle(0, 0xFFFF0000));
		}
	}
}
