package app.dialog;

import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;

/**
 * Reply 8217 (an item taken out): DetailPanel shows the recipe again, or closes when the item
 * it shows was the one taken out; closed (no selection), it keeps as it is, as onRefresh does.
 */
final class RemoveReplyListener implements ActionListener {
    final DetailPanel panel;

    RemoveReplyListener(DetailPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAction(ActionEvent event) {
        if (panel.selected != null && panel.selected.getType() == null)
            panel.hide();
        else
            panel.onRefresh();
    }
}
