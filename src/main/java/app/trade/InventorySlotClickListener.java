package app.trade;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.widget.base.Widget;

/**
 * Tap on a slot of the inventory grid: the card tip of that slot.
 */
final class InventorySlotClickListener implements ActionListener {
    final Widget slot;

    InventorySlotClickListener(Widget slot) {
        this.slot = slot;
    }

    @Override
    public final void onClick(ActionEvent event) {
        SelectedItemPanel.getInstance().showItem(this.slot);
        event.consume();
    }
}
