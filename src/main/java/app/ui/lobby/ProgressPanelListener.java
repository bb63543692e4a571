package app.ui.lobby;

import android.graphics.Rect;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;

/** A room card of the room browser: shows the room's tip at the card. */
final class ProgressPanelListener implements ActionListener {
    final ProgressPanel card;
    final RankSelectPanel menu;

    ProgressPanelListener(ProgressPanel card, RankSelectPanel menu) {
        this.card = card;
        this.menu = menu;
    }

    @Override
    public final void onAction(ActionEvent e) {
        Rect r = card.getBounds();
        DetailPanel.instance.showDetail(card.room, r.centerX(), r.centerY());
        e.consume();
    }
}
