package app.ui.grid;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

/** A tab of the formation screen selected: its row becomes the active formation. */
final class ItemListener implements ActionListener {
    final FormationScreen owner;

    ItemListener(FormationScreen owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.savedLevel = (byte) owner.itemList.getSelectedIndex();
    }
}
