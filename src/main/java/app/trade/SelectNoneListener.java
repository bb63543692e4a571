/*
 * Unchecks every item cell found under the upgrade screen's widget tree, including nested ones,
 * and consumes the tap.
 */
package app.trade;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/**
 * Unchecks every item of the upgrade screen.
 */
final class SelectNoneListener implements ActionListener {
    final UpgradeScreen owner;

    SelectNoneListener(UpgradeScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(ActionEvent event) {
        // cellsOf recurses, so cells in nested containers are cleared too.
        for (TradeSlot slot : TradeSlot.cellsOf(this.owner))
            slot.setChecked(false);
        event.consume();
    }
}
