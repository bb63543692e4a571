package app.achievement;

import engine.net.event.ActionEvent;
import engine.net.handler.ActionListener;

/** The button that bears the name dialog's title: opens the name dialog. */
final class NameButtonListener implements ActionListener {
    final PagedListScreen owner;

    NameButtonListener(PagedListScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(ActionEvent event) {
        NameEntryPanel.instance.show();
        event.consume();
    }
}
