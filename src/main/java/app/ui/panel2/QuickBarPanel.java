/*
 * Dockable panel with a flowing grid of eight action slots, all hidden at construction, plus a
 * close listener run on dismissal. StatusPanel uses the shared instance, and its refresh calls
 * blinkFirstNotice.
 */
package app.ui.panel2;

import com.game.app.R;

import app.action.ActionCommand;

import app.action.ActionIcons;

import app.ui.res.ImageLoader;

import gui.style.HAlign;
import gui.style.VAlign;
import gui.widget.DockPanel;
import gui.widget.Panel;
import gui.widget.arrange.Arrangement;

import model.feature.state.FeatureManager;

public final class QuickBarPanel extends DockPanel {

	public static final short[] itemIds = {
			11,
			14,
			16,
			18,
			22,
			24,
			23,
			36,
	};

	public static QuickBarPanel instance = new QuickBarPanel();

	private IconSlot[] slots = new IconSlot[itemIds.length];

	private Panel slotPanel;

	public QuickBarPanel() {
		setSizePercent(50, 12);
		setBackground(ImageLoader.load(R.drawable.dt));
		setOnDismiss(new QuickBarCloseListener(this));

		slotPanel = new Panel();
		slotPanel.setSizePercent(96, 96);
		slotPanel.setAlign(HAlign.Center,
				VAlign.Center);
		slotPanel.setArrangement(Arrangement.FLOW);
		setContent(slotPanel);

		for (int i = 0; i < itemIds.length; ++i) {
			slots[i] = IconSlot.create();
			slots[i].setBackground(ActionIcons.iconFor(itemIds[i]));
			slots[i].setOnClick(new ActionCommand(slots[i], itemIds[i], null));

			slots[i].setMargin(20, 10, 0, 0);
			slotPanel.addChild(slots[i]);

			slots[i].setVisible(false);
		}
	}

	/**
	 * Scans ids in array order, starts a blink only on the first slot with a notice and returns
	 * whether it found one. Example: if ids 14 and 22 both have notices, only the slot for 14
	 * blinks.
	 */
	public final boolean blinkFirstNotice() {
		boolean found = false;
		for (int i = 0; i < itemIds.length; ++i) {
			if (FeatureManager.hasNotice(itemIds[i])) {
				slots[i].startEffect(new BlinkEffect((byte) 1));
				found = true;
				break;
			}
		}
		return found;
	}
}
