/*
 * Docked grid of eight action slots whose refresh runs three passes: show the slots for unlocked
 * features, start blinks for notices, then update count badges from player and feature counters.
 * The slot for id 15 also reflects a quick-bar notice, and asking the quick bar starts a blink on
 * its first noticed slot as a side effect.
 */
package app.ui.panel2;

import app.action.ActionCommand;

import app.action.ActionIcons;

import app.player.PlayerData;

import app.player.data.UnboxManager;

import gui.widget.DockPanel;
import gui.widget.Panel;
import gui.widget.arrange.Arrangement;

import model.feature.state.FeatureManager;

public final class StatusPanel extends DockPanel {

	public static final short[] ids = {
			87,
			19,
			10,
			12,
			15,
			88,
			96,
			17,
	};

	private IconSlot[] slots = new IconSlot[ids.length];

	private Panel slotPanel;

	public StatusPanel() {
		setSizePercent(45, 25);

		setMargin(215, 0, 0, 0);

		slotPanel = new Panel();
		slotPanel.fitContent();
		slotPanel.setArrangement(Arrangement.FLOW);
		setContent(slotPanel);

		for (int i = 0; i < ids.length; ++i) {
			slots[i] = IconSlot.create();
			slots[i].setBackground(ActionIcons.iconFor(ids[i]));
			slots[i].setOnClick(new ActionCommand(slots[i], ids[i], null));

			slots[i].setMargin(10, 6, 0, 0);
			slotPanel.addChild(slots[i]);

			slots[i].setVisible(false);
		}
	}

	public final void refresh() {
		for (int i = 0; i < ids.length; ++i) {
			if (FeatureManager.isUnlocked(ids[i])) {
				slots[i].setVisible(true);
			} else {
				slots[i].setVisible(false);
			}
		}

		for (int i = 0; i < ids.length; ++i) {
			if (FeatureManager.hasNotice(ids[i])) {
				slots[i].startEffect(new BlinkEffect((byte) 1));
			} else if (ids[i] == 15) {
				// Reached only when id 15 has no notice of its own; index 4 is id 15's position in
				// ids, so reordering ids means changing this index too.
				if (QuickBarPanel.instance.blinkFirstNotice()) {
					slots[4].startEffect(new BlinkEffect((byte) 1));
				}
			}
		}

		// count badges on some slots
		for (int i = 0; i < ids.length; ++i) {
			if (ids[i] == 88) {
				// A positive value shows as its number on the badge; zero or negative hides the
				// badge.
				short state = PlayerData.instance.getState();

				if (state > 0) {
					slots[i].setBadge(true, "" + state);
				} else {
					slots[i].setBadge(false, " ");
				}
			}

			if (ids[i] == 10) {
				// The bag and gold-bag badges follow the same rule: a count above zero is shown,
				// otherwise hidden.
				short bags = FeatureManager.counters.getBagCount();
				if (bags > 0) {
					slots[i].setBadge(true, "" + bags);
				} else {
					slots[i].setBadge(false, " ");
				}
			}

			if (ids[i] == 19) {
				short goldbags = FeatureManager.counters.getGoldBagCount();
				if (goldbags > 0) {
					slots[i].setBadge(true, "" + goldbags);
				} else {
					slots[i].setBadge(false, " ");
				}
			}

			if (ids[i] == 12) {
				// The unbox badge shows the current entry's count whenever an entry exists, even
				// when that count is zero.
				if (UnboxManager.instance.getCurrent() != null) {
					byte count = UnboxManager.instance.getCurrent()
							.getCount();

					slots[i].setBadge(true, count + "");
				} else {
					slots[i].setBadge(false, " ");
				}
			}

		}
	}

}
