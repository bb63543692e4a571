/*
 * Moves the market row selection one hero back and consumes the tap.
 */
package app.trade;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/**
 * The previous-tab button: selects the hero before the selected one.
 */
final class PrevButtonListener implements ActionListener {
    final MarketScreen screen;

    PrevButtonListener(MarketScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(ActionEvent event) {
        int index = this.screen.rowList.getSelectedIndex();
        // At index 0 the selection stays, so it never goes below the first hero.
        if (index > 0)
            this.screen.rowList.setSelectedIndex(index - 1);
        event.consume();
    }
}
