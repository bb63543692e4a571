package app.trade;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/**
 * Event 12299 (a card's slots changed): the heroes' rows are shown again.
 */
final class HeroSlotsChangedListener implements ActionListener {
    final MarketScreen screen;

    HeroSlotsChangedListener(MarketScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(ActionEvent event) {
        this.screen.refreshRows();
    }
}
