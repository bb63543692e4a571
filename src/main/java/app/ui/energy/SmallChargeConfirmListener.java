package app.ui.energy;

import app.ui.confirm.UpgradeFlags;

/** OK in the small charge's confirm box: item type 1 at buttons[0]. */
final class SmallChargeConfirmListener extends ChargeConfirm {
    SmallChargeConfirmListener(ChargeSmallHandler handler) {
        super(handler.owner, (byte) 1, 0);
    }

    @Override
    void setAsking(boolean ask) {
        UpgradeFlags.smallChargeConfirm = ask;
    }
}
