package game.ui.home;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;
import model.home.BattleRecord;

/** Taps on a battle record's link: taken; no action is known for them. */
final class RecordActionListener implements ActionListener {
    final BattleRecord record;

    RecordActionListener(BattleRecord record) {
        this.record = record;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        ev.consume();
    }
}
