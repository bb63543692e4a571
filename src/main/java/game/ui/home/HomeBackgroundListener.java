package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;

/** Taps on the home's frame and mask: taken, so they reach nothing beneath. */
final class HomeBackgroundListener implements ActionListener {
    final HomeScreen screen;

    HomeBackgroundListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        ev.consume();
    }
}
