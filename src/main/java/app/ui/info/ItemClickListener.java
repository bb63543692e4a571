package app.ui.info;

import gui.event.data.ActionEvent;
import gui.event.listener.ActionListener;

/** A tap on the shown item: asks to confirm acting on it. */
final class ItemClickListener implements ActionListener {
    final DetailOwner owner;
    final ItemDetailPanel panel;

    ItemClickListener(DetailOwner owner, ItemDetailPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public void onClick(ActionEvent event) {
        owner.dialog.ask(panel.item.getId(), panel.item.getName());
        event.consume();
    }
}
