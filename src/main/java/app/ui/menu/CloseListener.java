/*
 * Hides the member action menu it was built with and consumes the click, so it goes no further.
 */
package app.ui.menu;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/** The member menu's close button. */
final class CloseListener implements ActionListener {
    final ActionMenu menu;

    CloseListener(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        menu.hide();
        e.consume();
    }
}
