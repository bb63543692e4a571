package app.dialog;

import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;

/** DetailPanel's button for an incomplete recipe: takes the selected item out (RemoveRequestAction). */
final class RemoveAction implements ActionListener {
    final DetailPanel panel;

    RemoveAction(DetailPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAction(ActionEvent event) {
        new RemoveRequestAction(panel.selected).execute(null);
        event.consume();
    }
}
