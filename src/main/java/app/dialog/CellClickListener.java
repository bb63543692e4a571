package app.dialog;

import app.ui.hud.ItemIcon;
import data.card.Slot;
import engine.action.ActionListener;
import engine.event.ActionEvent;
import engine.widget.cell.Cell;

/** A bag cell tapped: a locked slot (state 1) offers to open the bag up to it, else the item's menu. */
final class CellClickListener implements ActionListener {
    final Cell cell;

    CellClickListener(Cell cell) {
        this.cell = cell;
    }

    @Override
    public final void execute(ActionEvent event) {
        Slot slot = ((ItemIcon) cell.getContent()).getItem();
        if (slot.getState() == 1)
            CostDialogs.showCostPrompt((byte) 1, slot.getSlotIndex());
        else
            ActionMenu.getInstance().showFor(cell);
        event.consume();
    }
}
