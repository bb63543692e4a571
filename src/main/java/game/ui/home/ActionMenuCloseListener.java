/*
 * Hides the menu it was built with and consumes the tap, so nothing beneath handles it.
 */
package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;

/** The action menu's close button: hides the menu. */
final class ActionMenuCloseListener implements ActionListener {
    final ActionMenu menu;

    ActionMenuCloseListener(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        menu.hide();
        ev.consume();
    }
}
