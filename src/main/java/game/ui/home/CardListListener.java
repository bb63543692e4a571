package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;

/** Taps on the home's card list: taken; no action is known for them. */
final class CardListListener implements ActionListener {
    final HomeScreen screen;

    CardListListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        ev.consume();
    }
}
