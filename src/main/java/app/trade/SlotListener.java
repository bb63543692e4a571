package app.trade;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.widget.grid.GridCell;

/**
 * Tap on an item cell of the upgrade screen: checks or unchecks its item.
 */
final class SlotListener implements ActionListener {
    final GridCell cell;

    SlotListener(GridCell cell) {
        this.cell = cell;
    }

    @Override
    public final void onClick(ActionEvent event) {
        TradeSlot slot = (TradeSlot)this.cell.getRenderer();
        slot.setChecked(!slot.checked);
        event.consume();
    }
}
