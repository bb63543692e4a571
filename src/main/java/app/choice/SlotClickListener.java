package app.choice;

import gui.event.data.ActionEvent;
import gui.event.handler.ActionListener;

/**
 * A row tapped: in ItemPanel's card page (ItemCell) the item of that slot becomes the one detailed;
 * in ChoicePanel (SlotPanel, the tapped row now its group's selected one) its equipment is shown.
 */
final class SlotClickListener implements ActionListener {
    private final ItemCell cell;
    private final byte index;
    private final SlotPanel slot;

    SlotClickListener(ItemCell cell, byte index) {
        this.cell = cell;
        this.index = index;
        this.slot = null;
    }

    SlotClickListener(SlotPanel slot) {
        this.cell = null;
        this.index = 0;
        this.slot = slot;
    }

    @Override
    public final void onEvent(ActionEvent e) {
        if (cell != null) {
            cell.owner.selectedItem = cell.itemData.getSlots()[index].getItem();
            cell.owner.updateDetails();
        } else {
            slot.owner.detailPanel.showItem(slot.item);
        }
        e.consume();
    }
}
