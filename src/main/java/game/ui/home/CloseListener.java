/*
 * Hides the home screen it was built with and consumes the tap, so nothing beneath it reacts.
 */
package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;

/** The home's close image: hides the home. */
final class CloseListener implements ActionListener {
    final HomeScreen screen;

    CloseListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        screen.hide();
        ev.consume();
    }
}
