/*
 * One equipment entry in a SlotGroup column, showing an icon, the name in the item's quality
 * colour, and a grade text. setItem is the only method that changes its content: for an item it
 * fills the fields, shows the panel and attaches a click listener, and for an empty slot it clears
 * them, hides the panel and removes the listener.
 */
package app.choice;

import app.ui.hud.ColorGradient;
import app.ui.hud.ItemIcon;

import com.text.Names;

import engine.graphics.Drawable;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.base.Widget;

import model.item.EquipSlot;
import model.item.ItemInfo;
import model.item.ItemStats;

final class SlotPanel extends Panel {
	/**
	 * The slot last passed to setItem, or null while the panel is hidden; ConfirmClickListener
	 * reads its slot index.
	 */
	EquipSlot item;
	Widget icon;
	Label nameLabel;
	Label gradeLabel;
	final ChoicePanel owner;

	SlotPanel(ChoicePanel panel) {
		this.owner = panel;
		setSizePercent(47, 22);
		// gradient
		ColorGradient gradient = new ColorGradient(0xFF000000,
				0xFF977643, 0xFFF7B11C, 0xFFBA130B);
		gradient.setVertical();
		setBackground(gradient);
		this.useRowLayout();
		this.icon = new Widget();
		this.icon.setSize(40, 40);
		this.icon.setVAlign(
				engine.graphics.VAlign.Center);
		this.icon.setMargin(5, 0, 0, 0);
		this.icon.setBackground(app.res.ImageLoader.load(
				com.game.app.R.drawable.bX));
		add(this.icon);
		Panel text = new Panel();
		text.fillHeight();
		text.setWidth(30);
		text.setLayout(engine.widget.layout.BoxLayouts.GRID);
		text.setMargin(50, 0, 0, 0);
		add(text);
		this.nameLabel = new Label(" ", -1, 20);
		this.nameLabel.autoWidth();
		this.nameLabel.setHeightPercent(50);
		this.nameLabel.setTextVAlign(
				engine.graphics.VAlign.Center);
		text.add(this.nameLabel);
		this.gradeLabel = new Label(" ", -1, 20);
		this.gradeLabel.autoWidth();
		this.gradeLabel.setHeightPercent(50);
		this.gradeLabel.setTextVAlign(
				engine.graphics.VAlign.Center);
		text.add(this.gradeLabel);
	}

	/**
	 * 设置装备.
	 * @param eq 装备.
	 */
	final void setItem(EquipSlot eq) {
		if (eq != null && eq.getItem() != null) {
			this.item = eq;
			this.icon.setImage(new ItemIcon(eq));
			this.nameLabel.setText(eq.getItem().getName());
			this.nameLabel
					.setColor(ItemInfo.COLORS[eq.getItem()
							.getQuality()]);
			ItemStats stats = eq.getItem().getStats();
			// Same tier and step split as DetailPanel.showItem: grade 20 shows tier 1 step 10, and
			// grade 21 shows tier 2 step 1.
			int tier = stats.getGrade() / 10;
			int step = stats.getGrade() % 10;
			if (step == 0) {
				tier--;
				step = 10;
			}
			this.gradeLabel.setText(Names.GRADES[tier]
					+ step
					+ com.game.app.GameApp.get()
							.getString(com.game.app.R.string.fF));

			// A new SlotClickListener is attached on each call that has an item.
			setOnClick(new SlotClickListener(this));
			setVisible(true);
		} else {
			this.item = null;
			this.icon.setImage((Drawable) null);
			this.nameLabel.setText(" ");
			this.gradeLabel.setText(" ");
			// Hidden, and its listener removed below, so an empty slot cannot be clicked.
			setVisible(false);
			setOnClick(null);
		}
	}
}
