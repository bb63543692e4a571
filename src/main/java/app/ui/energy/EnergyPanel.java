/*
 * Rounded, semi-transparent row that shows one CardInfo for EnergyScreen: a 50x50 card picture,
 * the card's name and its recover amount. setTarget fills the row from a card, or blanks and hides
 * it for null.
 */
package app.ui.energy;

import com.game.app.GameApp;
import com.game.app.R;

import app.gfx.Format;
import app.ui.hud.ColorStyle;
import engine.graphics.VAlign;
import engine.graphics.bitmap.BitmapImage;
import engine.ui.Container;
import engine.ui.Label;
import engine.ui.view.ImageView;
import proto.role.CardInfo;

final class EnergyPanel extends Container
{
	final EnergyScreen owner;
	ImageView cardImage;
	Label titleLabel;
	Label valueLabel;
	CardInfo target;
	
	public EnergyPanel(EnergyScreen owner)
	{
		this.owner = owner;
		
		setWidthPercent(100);
		setVerticalAlign(VAlign.Center);
		setMargin(4, 0, 0, 0);
		setBackground(new ColorStyle(0x7F000000, 0xFF775D3C));
		setCornerRadius(28);
		
		this.cardImage =  new ImageView();
		this.cardImage.setVerticalAlign(VAlign.Center);
		this.cardImage.setSize(50, 50);
		this.cardImage.setMargin(5, 0, 0, 0);
		
		this.add(this.cardImage);
		
		this.titleLabel = new Label(" ", 0xFFffff00, 18);
		this.titleLabel.wrapContent();
		this.titleLabel.enableOutline();
		this.titleLabel.setOutlineColor(0xff000000);
		// A left margin of 60 clears the picture, which ends at 5 + 50 = 55.
		this.titleLabel.setMargin(60, 5, 0, 0);
		this.add(this.titleLabel);
		
		// Placeholder text that setTarget replaces.
		this.valueLabel = new Label("10" + GameApp.getInstance().getString(R.string.cl), 0xffFF00FF, 18);
		this.valueLabel.wrapContent();
		this.valueLabel.enableOutline();
		this.valueLabel.setOutlineColor(0xff000000);
		// The top margin is titleLabel's height plus 10, read once here; a 22-pixel title gives
		// 32, which puts the value under the title.
		this.valueLabel.setMargin(60, this.titleLabel.getHeight()+10, 0, 0);
		this.add(this.valueLabel);
	}

	final void setTarget(CardInfo card)
	{
		this.target = card;
		// null clears the picture and both labels and hides the row.
		if (card == null)
		{
			this.cardImage.setBackground(null);
			this.titleLabel.setText("");
			this.valueLabel.setText("");
			this.setVisible(false);
		}
		else
		{
			this.cardImage.setBackground(new BitmapImage(Format.getCardBitmap(card.getImageId())));
			this.titleLabel.setText(card.getName());
			// The recover amount is cast to int before the unit string is appended.
			this.valueLabel.setText(((int)card.getRecoverAmount()) + GameApp.getInstance().getString(R.string.cl));
			this.setVisible(true);
		}
	}
}
