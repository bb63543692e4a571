/*
 * Checks every item cell found anywhere under the upgrade screen's widget tree, then consumes the
 * tap.
 */
package app.trade;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/**
 * Checks every item of the upgrade screen.
 */
final class SelectAllListener implements ActionListener {
    final UpgradeScreen owner;

    SelectAllListener(UpgradeScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(ActionEvent event) {
        // Empty cells stay unchecked, since setChecked requires an item.
        for (TradeSlot slot : TradeSlot.cellsOf(this.owner))
            slot.setChecked(true);
        event.consume();
    }
}
