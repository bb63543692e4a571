package app.ui.energy;

import app.ui.confirm.UpgradeFlags;

/** OK in the large charge's confirm box: item type 0 at buttons[1]. */
final class LargeChargeConfirmListener extends ChargeConfirm {
    LargeChargeConfirmListener(ChargeLargeHandler handler) {
        super(handler.owner, (byte) 0, 1);
    }

    @Override
    void setAsking(boolean ask) {
        UpgradeFlags.largeChargeConfirm = ask;
    }
}
