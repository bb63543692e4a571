/*
 * Displays one card as a fixed-height row: a 64-pixel portrait, three stacked rich-text stat lines
 * beside it, and an action button at the bottom right. setUnit fills these from a CardInfo. It
 * decides whether the button shows, and which listener it gets, from the owner's mode, the card's
 * state and whether the current player owns the card.
 */
package app.ui.info;

import app.graphics.Format;

import app.player.PlayerData;

import app.ui.hud.ColorStyle;

import com.game.app.GameApp;
import com.game.app.R;

import gui.style.HAlign;
import gui.style.VAlign;
import gui.style.skin.ImageSkin;
import gui.widget.Button;
import gui.widget.Panel;
import gui.widget.RichLabel;
import gui.widget.image.ImageView;

import model.card.CardInfo;

import model.text.Colors;

final class UnitInfoPanel extends Panel {

	final DetailOwner owner;

	UnitInfoPanel(DetailOwner owner) {
		this.owner = owner;

		setWidthPercent(98);
		setHeight(85);
		setHAlign(HAlign.Center);
		setPadding(5);
		setBackground(new ColorStyle(0, -10729427));

		portrait = new ImageView();
		portrait.setSize(64, 64);
		portrait.setVAlign(VAlign.Center);
		this.addChild(portrait);

		statLabels[0] = new RichLabel(" ", -1, 20);
		statLabels[0].autoSize();
		statLabels[0].setMargin(74, 0, 0, 0);
		this.addChild(statLabels[0]);

		statLabels[1] = new RichLabel(" ", -1, 20);
		statLabels[1].autoSize();
		// The second and third lines are pushed down by one and two text heights of the first
		// label, read after autoSize, so the three lines stack without overlapping.
		statLabels[1].setMargin(74, statLabels[0].getTextHeight(), 0, 0);
		this.addChild(statLabels[1]);

		statLabels[2] = new RichLabel(" ", -1, 20);
		statLabels[2].autoSize();
		statLabels[2].setMargin(74, statLabels[0].getTextHeight() * 2, 0, 0);
		this.addChild(statLabels[2]);

		actionButton = new Button(GameApp.getInstance().getString(R.string.lG));
		actionButton.setSize(70, 32);
		actionButton.setAlign(HAlign.Right, VAlign.Bottom);
		this.addChild(actionButton);
	}

	RichLabel[] statLabels = new RichLabel[3];
	ImageView portrait;
	Button actionButton;

	CardInfo unit;

	final void setUnit(CardInfo unit) {
		this.unit = unit;
		// For null, the first line shows a placeholder string and the portrait, the other two
		// lines and the button are hidden.
		if (unit == null) {
			portrait.setVisible(false);
			statLabels[0].setText(GameApp.getInstance().getString(R.string.lH));
			statLabels[1].setVisible(false);
			statLabels[2].setVisible(false);

			actionButton.setVisible(false);
		} else {
			portrait.setVisible(true);
			portrait.setBackground(new ImageSkin(Format.loadCardImage(unit.getImageId())));
			// State 1 appends that same placeholder string after the name, colored with
			// Colors.table[2]; in mode 1 this state also hides the button.
			if (unit.getState() == 1) {
				// rich-text markup appends a colored tag after the name
				statLabels[0].setText(unit.getName() + " @{#"
						+ Colors.table[2] + "|(" + GameApp.getInstance().getString(R.string.lH) + ")}");
			} else {
				statLabels[0].setText(unit.getName());
			}

			statLabels[1].setVisible(true);
			// Example: at level 12 this line reads the tc string, a colon, 12, then the fF string.
			statLabels[1].setText(GameApp.getInstance().getString(R.string.tc) + ":" + unit.getLevel() + GameApp.getInstance().getString(R.string.fF));
			statLabels[2].setVisible(true);
			statLabels[2].setText(GameApp.getInstance().getString(R.string.rQ) + ":" + CardInfo.formatScore(unit.getScore()));

			// In mode 1 the button depends only on the state. In other modes it shows only when
			// the card's owner id equals the current player's profile id, and then it uses a
			// different listener.
			if (owner.getMode() == 1) {
				if (unit.getState() != 1) {
					actionButton.setText(GameApp.getInstance().getString(R.string.lG));
					actionButton.setVisible(true);
					actionButton.setOnClick(new UnitButtonListener(this));
				} else {
					actionButton.setOnClick(null);
					actionButton.setVisible(false);
				}
			} else if (unit.getOwnerId() == PlayerData.instance.getProfile().getId()) {
				actionButton.setVisible(true);
				actionButton.setText(GameApp.getInstance().getString(R.string.lG));
				actionButton.setOnClick(new OwnedUnitButtonListener(this));
			} else {
				actionButton.setVisible(false);
				actionButton.setOnClick(null);
			}
		}
	}
}
