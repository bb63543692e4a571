package app.trade;

import app.ui.tip.TipManager;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.widget.base.Widget;

/**
 * Touch-down on a slot, where a drag of its card may start: the card tip shown before goes.
 */
final class SlotTouchListener implements ActionListener {
    final Widget slot;

    SlotTouchListener(Widget slot) {
        this.slot = slot;
    }

    @Override
    public final void onClick(ActionEvent event) {
        TipManager.getInstance().hide();
    }
}
