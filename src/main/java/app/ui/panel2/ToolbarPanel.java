/*
 * Docked row of six action buttons aligned to the bottom right and laid out from the row's end.
 * refresh shows the unlocked buttons and blinks those with notices. Buttons 84 and 92, when they
 * have no notice of their own, blink when the top skill bar reports one.
 */
package app.ui.panel2;

import app.action.ActionCommand;

import app.action.ActionIcons;

import gui.style.HAlign;
import gui.style.VAlign;
import gui.widget.DockPanel;
import gui.widget.Panel;
import gui.widget.arrange.Arrangement;

import model.feature.state.FeatureManager;

public final class ToolbarPanel extends DockPanel {

	public static final short[] buttonIds = {
			83,
			84,
			4,
			92,
			2,
			1,
	};

	private IconSlot[] slots = new IconSlot[buttonIds.length];

	private Panel slotPanel;

	public ToolbarPanel() {
		setSizePercent(45, 12);
		setAlign(HAlign.Right, VAlign.Bottom);
		setMargin(0, 0, 0, 10);

		slotPanel = new Panel();
		slotPanel.fitContent();
		slotPanel.setArrangement(Arrangement.ROW_END);
		setContent(slotPanel);

		for (int i = 0; i < buttonIds.length; ++i) {
			slots[i] = IconSlot.create();
			slots[i].setBackground(ActionIcons.iconFor(buttonIds[i]));
			slots[i].setOnClick(new ActionCommand(slots[i], buttonIds[i], null));

			slots[i].setMargin(0, 0, 15, 0);
			slotPanel.addChild(slots[i]);

			slots[i].setVisible(false);
		}
	}

	public final void refresh() {
		for (int i = 0; i < buttonIds.length; ++i) {
			if (FeatureManager.isUnlocked(buttonIds[i])) {
				slots[i].setVisible(true);
			} else {
				slots[i].setVisible(false);
			}
		}

		for (int i = 0; i < buttonIds.length; ++i) {
			if (FeatureManager.hasNotice(buttonIds[i])) {
				// This panel passes effect type 0, while StatusPanel and QuickBarPanel pass 1.
				slots[i].startEffect(new BlinkEffect((byte) 0));
			} else {

				// these buttons also blink when the skill bar has a notice
				if (buttonIds[i] == 84) {
					// blinkFirstNotice itself starts a blink on the skill bar's first slot with a
					// notice, so it runs once for each matching id here.
					if (TopSkillBar.instance.blinkFirstNotice()) {
						// Index 1 is id 84's position in buttonIds and index 3 below is id 92's,
						// so both indexes must change if the array is reordered.
						slots[1].startEffect(new BlinkEffect((byte) 0));
					}
				}
				if (buttonIds[i] == 92) {
					if (TopSkillBar.instance.blinkFirstNotice()) {
						slots[3].startEffect(new BlinkEffect((byte) 0));
					}
				}

			}

		}
	}
}
