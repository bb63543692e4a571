package app.ui.info;

import gui.event.data.ActionEvent;
import gui.event.listener.ActionListener;

/** The unit action button in mode 1: asks to confirm acting on the shown unit. */
class UnitButtonListener implements ActionListener {
    final UnitInfoPanel panel;

    UnitButtonListener(UnitInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(ActionEvent event) {
        panel.owner.dialog.ask(panel.unit.getId(), panel.unit.getName());
        event.consume();
    }
}
