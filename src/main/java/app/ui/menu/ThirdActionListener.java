package app.ui.menu;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/** Member menu, third button (gY): its action on the member is not in the code; the menu closes. */
final class ThirdActionListener implements ActionListener {
    final ActionMenu menu;

    ThirdActionListener(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        menu.hide();
        e.consume();
    }
}
