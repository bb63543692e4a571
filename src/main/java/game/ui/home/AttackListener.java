package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;

/** Action 0 of the action menu, on its selected player: its effect is not known; the menu closes. */
final class AttackListener implements ActionListener {
    final ActionMenu menu;

    AttackListener(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        menu.hide();
        ev.consume();
    }
}
