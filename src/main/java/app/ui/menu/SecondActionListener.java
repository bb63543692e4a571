package app.ui.menu;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/** Member menu, second button (bR): its action on the member is not in the code; the menu closes. */
final class SecondActionListener implements ActionListener {
    final ActionMenu menu;

    SecondActionListener(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        menu.hide();
        e.consume();
    }
}
