package app.ui.menu;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/** Member menu, first button (sb): its action on the member is not in the code; the menu closes. */
final class FirstActionListener implements ActionListener {
    final ActionMenu menu;

    FirstActionListener(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        menu.hide();
        e.consume();
    }
}
