package app.achievement;

import engine.net.event.ActionEvent;
import engine.net.handler.ActionListener;

/** The button that bears the name dialog's title: opens the name dialog. */
final class NextListener implements ActionListener {
    final PagedListScreen owner;

    NextListener(PagedListScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(ActionEvent event) {
        NameEntryPanel.instance.show();
        event.consume();
    }
}
