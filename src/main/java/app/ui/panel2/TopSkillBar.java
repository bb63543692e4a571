/*
 * Two-slot counterpart of the bottom skill bar, held as a shared instance and built with the tip
 * manager current at class initialization. refresh shows the unlocked slots and resizes the bar to
 * fit them. blinkFirstNotice lets ToolbarPanel start a blink here and learn whether any notice
 * exists.
 */
package app.ui.panel2;

import com.game.app.R;

import app.action.ActionCommand;

import app.action.ActionIcons;

import app.ui.res.ImageLoader;

import app.ui.tip.TipManager;

import gui.widget.Panel;
import gui.widget.arrange.Arrangement;

import model.feature.state.FeatureManager;

public final class TopSkillBar extends Panel {

	public static final short[] ids = {
			8,
			9,
	};

	public static TopSkillBar instance = new TopSkillBar();

	private IconSlot[] slots = new IconSlot[ids.length];

	private Panel slotPanel;

	private TopSkillBar() {
		setSize(54, 54);
		setBackground(ImageLoader.load(R.drawable.dt));

		slotPanel = new Panel();
		slotPanel.fitContent();
		slotPanel.setArrangement(Arrangement.ROW);
		setContent(slotPanel);

		for (int i = 0; i < ids.length; ++i) {
			slots[i] = IconSlot.create();
			slots[i].setBackground(ActionIcons.iconFor(ids[i]));
			slots[i].setOnClick(new ActionCommand(slots[i], ids[i], TipManager
					.current()));

			slots[i].setMargin(20, 5, 0, 0);
			slotPanel.addChild(slots[i]);
		}
	}

	/**
	 * Example: one unlocked id gives width 1 * 74 + 15 = 89; both give 163; none gives 15.
	 */
	public final void refresh() {
		int count = 0;
		for (int i = 0; i < ids.length; ++i) {
			if (FeatureManager.isUnlocked(ids[i])) {

				slots[i].setVisible(true);
				++count;
			} else {

				slots[i].setVisible(false);
			}
		}

		// width grows with the number of visible slots
		setSize(count * 74 + 15, 64);
	}

	/**
	 * Stops at the first id with a notice, so when both ids have notices only the slot for 8
	 * blinks; with no notices nothing starts and it returns false.
	 */
	public final boolean blinkFirstNotice() {
		boolean found = false;
		for (int i = 0; i < ids.length; ++i) {
			if (FeatureManager.hasNotice(ids[i])) {

				slots[i].startEffect(new BlinkEffect((byte) 0));
				found = true;
				break;
			}
		}
		return found;
	}

}
