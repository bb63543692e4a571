package app.dialog;

import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;

/** Reply 8217 (an item taken out): DetailPanel shows the recipe again with the new counts. */
final class SlotTapListener implements ActionListener {
    final DetailPanel panel;

    SlotTapListener(DetailPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAction(ActionEvent event) {
        panel.onRefresh();
    }
}
