package app.tavern.gamble;

import engine.core.action.ActionListener;
import engine.core.event.ActionEvent;
import model.gamble.SlotInfo;

/** A tile's detail button: shows the slot's items and note in the slot screen's popup. */
final class DetailAction implements ActionListener {
    final GambleScreen screen;
    final SlotInfo slot;

    DetailAction(GambleScreen screen, SlotInfo slot) {
        this.screen = screen;
        this.slot = slot;
    }

    @Override
    public void onAction(ActionEvent event) {
        screen.showDetail(slot);
        event.consume();
    }
}
