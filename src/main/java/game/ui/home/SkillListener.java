package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;

/** Action 2 of the action menu, on its selected player: its effect is not known; the menu closes. */
final class SkillListener implements ActionListener {
    final ActionMenu menu;

    SkillListener(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        menu.hide();
        ev.consume();
    }
}
