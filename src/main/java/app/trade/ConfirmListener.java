/*
 * Click handler on the upgrade screen that opens a confirmation dialog only when the profile has
 * at least 100 points and the fourth level toggle (toggles[3]) is not enabled; in either other
 * case it shows a message and stops.
 */
package app.trade;

import app.player.PlayerData;
import com.game.app.App;
import com.game.app.R;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.widget.Dialogs;

final class ConfirmListener implements ActionListener {
    final UpgradeScreen owner;

    ConfirmListener(UpgradeScreen screen) {
        this.owner = screen;
    }

    @Override
    public final void onClick(ActionEvent event) {
        if (PlayerData.instance.getProfile().getPoints() < 100) {
            App.showMessage(App.getInstance().getString(R.string.jj));
        } else if (((LevelSlot)this.owner.toggles[3].getRenderer()).enabled) {
            App.showMessage(App.getInstance().getString(R.string.jk));
        } else {
            Dialogs.showConfirm(App.getInstance().getString(R.string.jl), new ConfirmCallback(this), null);
        }
    }
}
