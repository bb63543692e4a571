/*
 * Shows one item as a column: a name label over the item's icon background, a value label, and a
 * row of up to three flag labels whose texts and colors come from DetailOwner's static arrays.
 * setItem swaps the displayed item. It gives back the previous item's icon image before loading a
 * new one or clearing the panel, and it installs or removes the click listener to match.
 */
package app.ui.info;

import app.graphics.Format;

import com.game.app.GameApp;
import com.game.app.R;

import gui.style.HAlign;
import gui.style.skin.ImageSkin;
import gui.widget.Label;
import gui.widget.Panel;
import gui.widget.arrange.Arrangement;

import model.item.ItemEntry;

final class ItemDetailPanel extends Panel {

	final DetailOwner owner;

	ItemDetailPanel(DetailOwner owner) {
		this.owner = owner;

		this.setWidthPercent(99);
		this.setMinHeight(30);
		this.setHAlign(HAlign.Center);
		this.setMargin(0, 10, 0, 0);
		this.setArrangement(Arrangement.COLUMN);
		this.setFrame(null);

		nameLabel = new Label(" ", -1, 20);
		nameLabel.setMargin(10, 10, 0, 0);
		nameLabel.autoSize();
		nameLabel.enableOutline();
		nameLabel.setOutlineColor(-16777216);
		this.addChild(nameLabel);

		valueLabel = new Label(GameApp.getInstance().getString(R.string.lJ), -16732433, 18);
		valueLabel.setMargin(10, 0, 0, 0);
		valueLabel.autoSize();
		valueLabel.enableOutline();
		valueLabel.setOutlineColor(-16777216);
		this.addChild(valueLabel);

		flagPanel = new Panel();
		flagPanel.fitContent();
		flagPanel.setMargin(10, 0, 0, 0);
		flagPanel.setArrangement(Arrangement.ROW);
		this.addChild(flagPanel);

		// flagLabels has length 3, so DetailOwner.flagNames and flagColors need at least three
		// entries or this loop fails.
		for (int i = 0; i < flagLabels.length; ++i) {
			flagLabels[i] = new Label(DetailOwner.flagNames[i], DetailOwner.flagColors[i], 18);
			flagLabels[i].setMargin(10, 0, 0, 0);
			flagLabels[i].autoSize();
			flagLabels[i].enableOutline();
			flagLabels[i].setOutlineColor(-16777216);
			flagPanel.addChild(flagLabels[i]);
		}
	}

	ItemEntry item;

	Label nameLabel;

	Label valueLabel;
	Label[] flagLabels = new Label[3];

	Panel flagPanel;

	/**
	 * Passing null clears the name and background and removes the click handler; each non-null
	 * item gets a fresh ItemClickListener bound to this panel.
	 */
	final void setItem(ItemEntry newItem) {
		// When nothing was shown before, clearing skips the release because no icon was loaded.
		if (newItem == null) {
			if (item != null) {
				nameLabel.setText(" ");
				setBackground(null);
				Format.releaseItemImage(item.getIconId());
			}

			setOnClick(null);
		} else {
			// Unavailable items get a suffix string and a different text color; available ones set
			// the color explicitly so a color left by an earlier unavailable item does not carry
			// over.
			if (!newItem.isAvailable()) {
				nameLabel.setText(newItem.getName() + GameApp.getInstance().getString(R.string.lK));
				nameLabel.setTextColor(-7829368);
			} else {
				nameLabel.setTextColor(-1);
				nameLabel.setText(newItem.getName());
			}

			if (item != null)
				Format.releaseItemImage(item.getIconId());
			ImageSkin icon = new ImageSkin(Format.loadItemImage(newItem.getIconId()));
			icon.setScaleMode((byte) 0);
			setBackground(icon);

			// the low three bits of the flags pick which flag labels are shown
			byte flags = newItem.getFlags();
			// With flags 0 the value label and the flag row are hidden. Otherwise all three flag
			// labels are hidden first, so labels from bits the previous item had do not stay
			// visible. Example: flags 5 (binary 101) shows labels 0 and 2.
			if (flags == 0) {
				valueLabel.setVisible(false);
				flagPanel.setVisible(false);
			} else {
				valueLabel.setVisible(true);
				flagPanel.setVisible(true);
				flagLabels[0].setVisible(false);
				flagLabels[1].setVisible(false);
				flagLabels[2].setVisible(false);
				if ((flags & 1) != 0)
					flagLabels[0].setVisible(true);
				if ((flags & 2) != 0)
					flagLabels[1].setVisible(true);
				if ((flags & 4) != 0)
					flagLabels[2].setVisible(true);
			}

			setOnClick(new ItemClickListener(owner, this));
		}

		// Assigned last so both branches above still see the previous item.
		item = newItem;
	}
}
