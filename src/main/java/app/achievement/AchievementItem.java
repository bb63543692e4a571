/*
 * Builds one row of the bonus list: an icon, a name, a status line and a description on the left,
 * and an action button with a hidden detail label on the right. The bonus code picks the icon, the
 * name and the texts. AchievementScreen creates one row per entry of StatsPanel.codes. Later it
 * writes into code, statusText, actionButton and detailLabel as bonus data arrives, so these
 * fields must stay package-visible and keep their meaning.
 */
package app.achievement;

import com.game.app.GameApp;
import com.game.app.R;
import app.action.ActionCommand;
import app.action.ActionIcons;
import app.ui.hud.ColorStyle;
import engine.style.HAlign;
import engine.style.VAlign;
import engine.ui.Button;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.RichText;
import engine.ui.image.ImageBox;
import engine.ui.layout.Layout;

final class AchievementItem extends Panel
{
	/**
	 * Bonus code for this row; AchievementScreen.onUpdate switches on it to decide which widgets
	 * to refresh.
	 */
	short			code;
	Label	detailLabel;
	RichText	statusText;
	
	final AchievementScreen	owner;
	Button actionButton;
	
	
	
	AchievementItem(AchievementScreen owner, short code)
	{
		this.owner = owner;
		
		this.code = code;
		setPercentSize(100, 33);
		
		setMargin(0,5,0,0);
		setBackground(new ColorStyle(0xFF000000, 0xFF5D482C));
		setLayout(Layout.HORIZONTAL_CENTERED);
		
		ImageBox icon = new ImageBox();
		icon.setSize(54, 54);
		icon.setMargin(10,0,0,0);
		icon.setVerticalAlign(VAlign.Center);
		icon.setBackground(ActionIcons.iconFor(code));
		add(icon);
		
		Panel infoPanel = new Panel();
		infoPanel.setPercentSize(60, 80);
		infoPanel.setMargin(5,0,0,0);
		infoPanel.setVerticalAlign(VAlign.Center);
		infoPanel.setLayout(Layout.VERTICAL);
		add(infoPanel);
		
		// labels is indexed from one less than the code, so code 77 reads labels[76]; a code of 0
		// or one past the table's length throws.
		Label nameLabel = new Label(ActionIcons.labels[code-1]);
		nameLabel.setFontSize(20);
		nameLabel.setColor(0xFFF7941D);
		nameLabel.wrapContent();
		infoPanel.add(nameLabel);
		
		statusText = new RichText();
		statusText.fillWidth();
		statusText.wrapContent();
		statusText.setColor(0xFFFFFFFF);
		statusText.setTextSize(18);
		infoPanel.add(statusText);
		
		RichText descriptionText = new RichText();
		descriptionText.fillWidth();
		descriptionText.wrapContent();
		descriptionText.setColor(0xFF9D652C);
		descriptionText.setTextSize(18);
		infoPanel.add(descriptionText);
	
		Panel rightPanel = new Panel();
		rightPanel.fillHeight();
		add(rightPanel);
		
		actionButton = new Button();
		actionButton.setSize(80, 30);
		actionButton.setAlign(HAlign.Center, VAlign.Center);
		actionButton.setListener(new ActionCommand(actionButton, code, owner));
		rightPanel.add(actionButton);
	
		detailLabel = new Label();
		detailLabel.setFontSize(18);
		detailLabel.setColor(0xFF888888);
		detailLabel.setAlign(HAlign.Center, VAlign.Center);
		detailLabel.wrapContent();
		// Starts hidden; AchievementScreen hides actionButton and shows this label instead when
		// code 77 has no uses remaining.
		detailLabel.setVisible(false);
		rightPanel.add(detailLabel);
		
		// Only codes 77 to 82 get a description, only 77 and 78 get button text here, and only 77
		// fills detailLabel. Codes 80 and 82 share the same description string.
		switch (code)
		{
		case 77:
			descriptionText.setText(GameApp.getInstance().getString(R.string.hy));
			actionButton.setText(GameApp.getInstance().getString(R.string.oE));
			detailLabel.setText(GameApp.getInstance().getString(R.string.hz));
			break;
		case 78:
			descriptionText.setText(GameApp.getInstance().getString(R.string.hA));
			actionButton.setText(GameApp.getInstance().getString(R.string.hB));
			break;
		case 79:
			descriptionText.setText(GameApp.getInstance().getString(R.string.hE));
			break;
		case 80:
			descriptionText.setText(GameApp.getInstance().getString(R.string.hC));
			break;
		case 81:
			descriptionText.setText(GameApp.getInstance().getString(R.string.hD));
			break;
		case 82:
			descriptionText.setText(GameApp.getInstance().getString(R.string.hC));
			break;
		default:
			break;
		}
	}
}
