package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;
import model.home.RankInfo;

/** The rank list (0x2067): kept as the panel's data and shown. */
final class RankResponseListener implements ActionListener {
    final RankPanel panel;

    RankResponseListener(RankPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        RankInfo info = new RankInfo();
        ev.packet.read(info);
        panel.rankInfo = info;
        panel.refresh();
        ev.consume();
    }
}
