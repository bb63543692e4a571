/*
 * One tab page: a scrollable, half-width column of six SlotPanels, plus the card they show in
 * data, which ChoicePanel.refresh sets and ConfirmClickListener reads.
 */
package app.choice;

import engine.widget.Panel;

import model.player.CardInfo;

final class SlotGroup extends Panel {
	final ChoicePanel owner;
	Panel container;
	CardInfo data;
	SlotPanel[] slots = new SlotPanel[6];

	public SlotGroup(ChoicePanel panel) {
		this.owner = panel;
		this.container = new Panel();
		this.container.setWidthPercent(50);
		this.container.fillHeight();
		this.container.setLayout(engine.widget.layout.BoxLayouts.VERTICAL);
		this.container.setBackground(app.res.ImageLoader.load(
				com.game.app.R.drawable.dt));
		this.container.enableScroll();
		setContent(this.container);
		for (int i = 0; i < this.slots.length; i++) {
			this.slots[i] = new SlotPanel(panel);
			this.slots[i].setMargin(10, 10, 0, 0);
			this.container.add(this.slots[i]);
		}
	}
}
