package app.choice;

import gui.event.data.ActionEvent;
import gui.event.handler.ActionListener;

/** Another card's tab in ItemPanel: the item chosen on the last card is dropped from the details. */
final class SelectionListener implements ActionListener {
    final ItemPanel owner;

    SelectionListener(ItemPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void onEvent(ActionEvent e) {
        owner.selectedItem = null;
        owner.updateDetails();
    }
}
