package app.ui.vip;

import engine.core.event.Event;
import engine.event.listener.ActionListener;

/** The VIP buy button: what buying does is not in the code; the tap goes no further. */
final class VipBuyListener implements ActionListener {
    final VipPanel panel;

    VipBuyListener(VipPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onEvent(Event e) {
        e.consume();
    }
}
