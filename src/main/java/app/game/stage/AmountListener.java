package app.game.stage;

import engine.event.listener.ActionListener;
import engine.event.type.ActionEvent;

/** The player's gold (event 4096) or gems (4097) changed: rewrites the amount shown for it. */
final class AmountListener implements ActionListener {
    final StageScreen screen;

    AmountListener(StageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        if (event.type == 0x1000)
            screen.updateGoldText();
        else
            screen.updateGemsText();
    }
}
