package app.ui.vip;

import engine.core.event.Event;
import engine.event.listener.ActionListener;

/** Event 4105 closes the VIP panel (its hide hook releases the images). */
final class VipCloseListener implements ActionListener {
    final VipPanel panel;

    VipCloseListener(VipPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onEvent(Event e) {
        panel.hide();
    }
}
