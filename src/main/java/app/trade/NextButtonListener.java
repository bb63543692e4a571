/*
 * Moves the market row selection one hero forward, capped by the profile's card-info count. The
 * tap is always consumed.
 */
package app.trade;

import app.player.PlayerData;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/**
 * The next-tab button: selects the hero after the selected one.
 */
final class NextButtonListener implements ActionListener {
    final MarketScreen screen;

    NextButtonListener(MarketScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(ActionEvent event) {
        int index = this.screen.rowList.getSelectedIndex();
        // With three infos, index 2 gives 3 < 3, so the last hero stays selected.
        if (index + 1 < PlayerData.instance.getProfile().getCardInfos().length)
            this.screen.rowList.setSelectedIndex(index + 1);
        event.consume();
    }
}
