/*
 * Horizontal bar of six action icons held as one shared instance; each slot fires an ActionCommand
 * for its id, carrying the tip manager that was current when the bar was built. refresh shows only
 * the slots whose feature is unlocked and resizes the bar to fit them.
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

public final class BottomSkillBar extends Panel {

	public static final short[] ids = {
			3,
			5,
			6,
			20,
			97,
			98,
	};

	/**
	 * Created during class initialization, so the constructor's TipManager.current() call runs
	 * when this class is first used.
	 */
	public static BottomSkillBar instance = new BottomSkillBar();

	private IconSlot[] slots = new IconSlot[ids.length];

	private Panel slotPanel;

	private BottomSkillBar() {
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
	 * Example: with four of the six ids unlocked the bar becomes 4 * 74 + 15 = 311 wide and 64
	 * high; with none unlocked it is 15 wide.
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

}
