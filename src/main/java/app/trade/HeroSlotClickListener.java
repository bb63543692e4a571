package app.trade;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.widget.base.Widget;

/**
 * Tap on one of a hero's eight slots: the card tip of that slot.
 */
final class HeroSlotClickListener implements ActionListener {
    final Widget slot;

    HeroSlotClickListener(Widget slot) {
        this.slot = slot;
    }

    @Override
    public final void onClick(ActionEvent event) {
        SelectedItemPanel.getInstance().showItem(this.slot);
        event.consume();
    }
}
