package app.trade;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/**
 * Event 12298 (the inventory slots changed): the inventory grid is shown again.
 */
final class InventoryChangedListener implements ActionListener {
    final MarketScreen screen;

    InventoryChangedListener(MarketScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(ActionEvent event) {
        this.screen.refreshSlots();
    }
}
