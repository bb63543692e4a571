package app.ui.popup;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/** Runs when the item tip closes: it forgets the widget it was shown for, and is hidden. */
final class ItemTipCloseListener implements ActionListener {
    final ItemTipPanel panel;

    ItemTipCloseListener(ItemTipPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAction(ActionEvent evt) {
        panel.target = null;
        panel.hide();
    }
}
