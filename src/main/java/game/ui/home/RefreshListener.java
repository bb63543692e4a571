package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;

/** The home's refresh button: repaints every field from the player's and the home's data. */
final class RefreshListener implements ActionListener {
    final HomeScreen screen;

    RefreshListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        screen.refreshAll();
        ev.consume();
    }
}
