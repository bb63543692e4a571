package app.ui.energy;

import engine.core.event.ActionListener;

/** Cancel in the large charge's confirm box: nothing is used. */
final class LargeChargeCancelListener implements ActionListener {
    final ChargeLargeHandler handler;

    LargeChargeCancelListener(ChargeLargeHandler handler) {
        this.handler = handler;
    }
}
