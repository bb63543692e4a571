/*
 * A 54-pixel square icon slot with a small text badge pulled over its edge by negative margins.
 * The badge starts hidden, and setBadge toggles it and sets its text.
 */
package app.ui.panel2;

import com.game.app.R;

import app.ui.res.ImageLoader;

import gui.style.HAlign;
import gui.style.VAlign;
import gui.widget.Label;
import gui.widget.Panel;

public final class IconSlot extends Panel {

	private Label countLabel;

	public static IconSlot create() {
		IconSlot slot = new IconSlot();
		slot.setSize(54, 54);
		slot.countLabel = new Label(" ", -256, 18);
		slot.countLabel.setSize(36, 27);
		slot.countLabel.setMargin(-6, -5, 0, 0);
		slot.countLabel.setBackground(ImageLoader.load(R.drawable.dt));
		slot.countLabel.setTextHAlign(HAlign.Center);
		slot.countLabel.setTextVAlign(VAlign.Center);
		slot.addChild(slot.countLabel);

		slot.countLabel.setVisible(false);
		return slot;
	}

	/**
	 * Callers hide the badge with a single space as text, matching the placeholder used at
	 * creation.
	 */
	public final void setBadge(boolean enable, String text) {
		countLabel.setVisible(enable);
		countLabel.setText(text);
	}
}
