package app.tavern.gamble;

import data.message.GambleMessage;
import engine.core.action.ActionListener;
import engine.core.event.ActionEvent;
import model.gamble.SlotInfo;

/** A tile's gamble button: opens the gamble window on the slot, its items as the log. */
final class GambleWindowAction implements ActionListener {
    final GambleScreen screen;
    SlotInfo slot;

    GambleWindowAction(GambleScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        GambleMessage message = new GambleMessage();
        message.setId(slot.getId());
        message.setCount(slot.getCount());
        message.setNames(slot.getItemNames());
        message.setCounts(slot.getItemCounts());
        GamblingScreen.instance.showResult(message);
        GamblingScreen.instance.open();
        event.consume();
    }
}
