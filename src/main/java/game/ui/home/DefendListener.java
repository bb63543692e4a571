package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;

/** Action 1 of the action menu, on its selected player: its effect is not known; the menu closes. */
final class DefendListener implements ActionListener {
    final ActionMenu menu;

    DefendListener(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        menu.hide();
        ev.consume();
    }
}
