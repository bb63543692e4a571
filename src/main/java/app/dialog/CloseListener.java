package app.dialog;

import app.tip.TipManager;
import engine.action.ActionListener;
import engine.event.ActionEvent;

/** Closes its owner: for ActionMenu it takes the menu (a tip) off, SlotPanel's button hides the bag. */
final class CloseListener implements ActionListener {
    private final ActionMenu menu;
    private final SlotPanel panel;

    CloseListener(ActionMenu menu) {
        this.menu = menu;
        this.panel = null;
    }

    CloseListener(SlotPanel panel) {
        this.menu = null;
        this.panel = panel;
    }

    @Override
    public final void execute(ActionEvent event) {
        if (menu != null)
            TipManager.getInstance().hide();
        else
            panel.hide();
        event.consume();
    }
}
