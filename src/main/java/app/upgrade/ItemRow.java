/*
 * One upgrade card: an icon, a name with level, a description followed by requirement lines, and
 * an action button enabled only when both the level and the points checks pass. refresh() needs
 * item set first and redraws everything, while refreshState() recomputes only the button from the
 * same two checks. Clicks go to a RowClickListener holding this row.
 */
package app.upgrade;

import app.player.PlayerData;
import app.ui.ThemeButton;

import engine.event.ActionListener;
import engine.graphics.image.ImageDrawable;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.TextArea;
import engine.widget.base.Widget;

import model.player.Profile;
import model.player.UpgradeEntry;

final class ItemRow extends Panel {
	Widget icon;
	Label nameLabel;
	TextArea descLabel;
	ThemeButton actionButton;
	UpgradeEntry item;
	/**
	 * 点击
	 */
    final ActionListener clickListener = new RowClickListener(this);
	ItemRow() {
		// Reads ItemListScreen.instance, so a row must not be built before that instance exists.
		setBackground(ItemListScreen.instance.background);
		setLayout(engine.widget.layout.FlowLayouts.COLUMN);
		setWidthPercent(32);
		setSpacing(5);
		setPadding(2);
		setHeight(190);
		// build head
		Panel head = new Panel(engine.widget.layout.BoxLayouts.STACK);
		head.fillWidth();
		head.setHeight(50);
		this.icon = new Widget();
		this.icon.autoSize();
		this.icon.setBackground(app.res.ImageLoader.load(com.game.app.R.drawable.ee));
		this.icon.setSpacing(5);
		this.icon.setPadding(2);
		head.add(this.icon);
		this.nameLabel = new Label("", -1, 20);
		this.nameLabel.setAlign(engine.graphics.HAlign.Center,
				engine.graphics.VAlign.Center);
		head.add(this.nameLabel);
		add(head);
		// text decl
		this.descLabel = new TextArea("", 0xFF00EB61, 18);
		this.descLabel.fillWidth();
		this.descLabel.autoSize();
		add(this.descLabel);
		// add button
		this.actionButton = new ThemeButton(com.game.app.GameApp.get()
				.getString(com.game.app.R.string.ta), -1, 20);
		this.actionButton.setAlign(
				engine.graphics.HAlign.Center,
				engine.graphics.VAlign.Bottom);
		this.actionButton.setInsets(12, 6);
		this.actionButton.setOnClick(this.clickListener);
		add(this.actionButton);
	}

	/**
	 * 刷新内容.
	 */
	final void refresh() {
		Profile player = PlayerData.instance.getProfile();
		// The level check needs a positive required level as well as the first card's level
		// reaching it, so a required level of 0 keeps the button disabled whatever the points.
		// Example: required level 10, card level 12, cost 50 and 40 points pass the level check
		// but fail the cost check, so the button stays disabled.
		boolean levelConstraint = this.item.getRequiredLevel() > 0
				&& player.getCards()[0].getLevel() >= this.item.getRequiredLevel();
		boolean costConstraint = player.getPoints() >= this.item.getCost();

		this.icon.setImage(new ImageDrawable(
				app.gfx.Format.icon(this.item.getIconId())));
		this.nameLabel.setText(this.item.getName()
				+ "" + (int) this.item.getLevel()
				+ com.game.app.GameApp.get().getString(com.game.app.R.string.fF) + "");

		// 根据不同的装备等级制定不同的属性提升.
		StringBuilder props = new StringBuilder(this.item.getDescription());
		// A positive required level adds a heading, the required level and the cost; zero adds a
		// single fixed line instead, and a negative value adds nothing after the description.
		if (this.item.getRequiredLevel() > 0) {
			props.append("" + com.game.app.GameApp.get()
					.getString(com.game.app.R.string.tb) + "\n");
			props.append(" " + com.game.app.GameApp.get()
					.getString(com.game.app.R.string.tc));
			if (levelConstraint) {
				props.append(this.item.getRequiredLevel()
                        + com.game.app.GameApp.get().getString(com.game.app.R.string.fF));
			} else {
				props.append("").append(this.item.getRequiredLevel())
                        .append("" + com.game.app.GameApp.get()
								.getString(com.game.app.R.string.fF));
			}
			props.append("" + com.game.app.GameApp.get()
					.getString(com.game.app.R.string.fu));
			if (costConstraint) {
				props.append(this.item.getCost()).append(
						com.game.app.GameApp.get().getString(com.game.app.R.string.td));
			} else {
				props.append("").append(this.item.getCost())
                        .append("" + com.game.app.GameApp.get().getString(com.game.app.R.string.td));
			}
		} else if (this.item.getRequiredLevel() == 0) {
			props.append("" + com.game.app.GameApp.get()
					.getString(com.game.app.R.string.te));
		}
		this.descLabel.setText(props.toString());
		// refreshState() repeats this condition.
		this.actionButton.setEnabled(levelConstraint && costConstraint);
	}

	/**
	 * 刷新状态.
	 */
	final void refreshState() {
		// Leaves the texts as last drawn and only re-enables or disables the button, using the
		// same two checks as refresh().
		Profile player = PlayerData.instance.getProfile();
		boolean levelConstraint = this.item.getRequiredLevel() > 0
				&& player.getCards()[0].getLevel() >= this.item.getRequiredLevel();
		boolean costConstraint = player.getPoints() >= this.item.getCost();
		this.actionButton.setEnabled(levelConstraint && costConstraint);
	}
}
