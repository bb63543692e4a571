package app.choice;

import engine.event.ActionListener;
import engine.input.ActionEvent;

/** Another card's tab in ChoicePanel: the details show the same slot of that card. */
final class TabSelectListener implements ActionListener {
    final ChoicePanel panel;

    TabSelectListener(ChoicePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(ActionEvent event) {
        if (panel.detailPanel.selected != null) {
            SlotGroup group = (SlotGroup) panel.list.getPage(panel.list.getSelectedIndex());
            panel.detailPanel.showItem(group.data.findEquipment(panel.detailPanel.selected.getSlotIndex()));
        }
    }
}
