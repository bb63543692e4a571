package app.ui.energy;

import engine.core.event.ActionListener;

/** Cancel in the small charge's confirm box: nothing is used. */
final class SmallChargeCancelListener implements ActionListener {
    final ChargeSmallHandler handler;

    SmallChargeCancelListener(ChargeSmallHandler handler) {
        this.handler = handler;
    }
}
