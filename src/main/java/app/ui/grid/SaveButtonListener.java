package app.ui.grid;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/** The formation screen's save button: sends the changes now. */
final class SaveButtonListener implements ActionListener {
    final FormationScreen owner;

    SaveButtonListener(FormationScreen owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.commit();
        e.consume();
    }
}
