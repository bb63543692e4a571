package app.ui.grid;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/** A tab of the formation screen selected: its row becomes the active formation. */
final class TabSelectListener implements ActionListener {
    final FormationScreen owner;

    TabSelectListener(FormationScreen owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.activeFormation = (byte) owner.rowTabs.getSelectedIndex();
    }
}
