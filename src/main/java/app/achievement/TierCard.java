package app.achievement;

import com.game.app.GameApp;
import com.game.app.R;
import app.format.Format;
import app.ui.drawable.ImageLoader;
import engine.style.VAlign;
import engine.style.image.ImageFill;
import engine.ui.Button;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.image.ImageBox;
import engine.ui.layout.Layout;
import game.currency.Currency;

final class TierCard extends Panel
{
	final GuildMemberPanel owner;
	Button button;
	
	/**
	 * tier indexes GuildMemberPanel's parallel arrays rankIds, rankNames, rankLevels, rankLimits and
	 * rankPrices, so it must be valid in all of them. Only tiers 0 to 2 get an icon and a colour.
	 * Any other tier keeps an empty icon and white text.
	 */
	TierCard(GuildMemberPanel owner, byte tier)
	{
		this.owner = owner;
		
		setPercentSize(32, 96);
		setLayout(Layout.HORIZONTAL);
		
		Panel left = new Panel();
		left.setPercentSize(40, 100);
		left.setLayout(Layout.VERTICAL);
		
		add(left);
		
		Panel right = new Panel();
		right.setPercentSize(60, 100);
		right.setLayout(Layout.VERTICAL);
	
		add(right);
		
		ImageBox icon = new ImageBox();
		icon.setPercentSize(90, 60);
		
		switch (tier)
		{
		case 0:
			icon.setImage(new ImageFill(Format.get(1530)));
			break;
		
		case 1:
			icon.setImage(new ImageFill(Format.get(1531)));
			break;
		case 2:
			icon.setImage(new ImageFill(Format.get(1532)));
			break;
		default:
			break;
		}
		icon.setBackground(ImageLoader.load(R.drawable.dt));
		left.add(icon);
		
		button = new Button(GameApp.getInstance().getString(R.string.ik));
		button.setPercentSize(90, 30);
		button.setMargin(0, 5, 0, 0);
		button.setVerticalAlign(VAlign.Top);
		// The listener receives this button as well as the tier id.
		button.setListener(new TierBuyListener(owner, button, GuildMemberPanel.rankIds[tier]));
		left.add(button);
		
		int color = 0xFFFFFFFF;
		
		switch (tier)
		{
		case 0:
			color = 0xFFFFFFFF;
			break;
		
		case 1:
			color = 0xFF00CCFF;
			break;
		case 2:
			color = 0xFFFFFF00;
			break;
		default:
			color = 0xFFFFFFFF;
			break;
		}
		
		
		Label label;
		label = new Label(GuildMemberPanel.rankNames[tier], color, 20);
		label.wrapContent();
		right.add(label);
		
		label = new Label(GameApp.getInstance().getString(R.string.il)+GuildMemberPanel.rankLevels[tier]+GameApp.getInstance().getString(R.string.ej), 0xFFFFFFFF, 18);
		
		
		
		label.setMargin(0, 10, 0, 0);
		label.wrapContent();
		right.add(label);
	
		
		label = new Label(GameApp.getInstance().getString(R.string.eA) + "+" + GuildMemberPanel.rankLimits[tier], 0xFFFFFFFF, 18);
		label.wrapContent();
		right.add(label);
	
		color = 0xFFFFFFFF;
		
		// Highlight prices paid in the second currency
		if (GuildMemberPanel.rankPrices[tier][0] == 1)
		{
			color = 0xFFEB6100;
		}
		
		// rankPrices[tier] holds the currency index at [0] and the amount at [1]. For example, {1, 50}
		// shows the prefix, then "50", then Currency.names[1].
		label = new Label(GameApp.getInstance().getString(R.string.go) + GuildMemberPanel.rankPrices[tier][1]+ Currency.names[GuildMemberPanel.rankPrices[tier][0]], color, 18);
		label.wrapContent();
		right.add(label);
	}
}
