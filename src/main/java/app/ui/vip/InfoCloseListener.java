package app.ui.vip;

import engine.core.event.Event;
import engine.event.listener.ActionListener;

/** The reward panel's close button: the VIP panel shows its content again. */
final class InfoCloseListener implements ActionListener {
    final VipInfoPanel owner;

    InfoCloseListener(VipInfoPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(Event e) {
        VipPanel.instance.refresh();
        e.consume();
    }
}
