/*
 * Click handler for the second button on the upgrade screen: with at least 40000 coins it sends
 * packet 16409 and consumes the event, otherwise it shows a message.
 */
package app.trade;

import app.player.PlayerData;
import com.game.app.App;
import com.game.app.R;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.core.net.OutgoingPacket;

final class UpgradeCostListener implements ActionListener {
    final UpgradeScreen owner;

    UpgradeCostListener(UpgradeScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(ActionEvent event) {
        if (PlayerData.instance.getProfile().getCoins() < 40000) {
            App.showMessage(App.getInstance().getString(R.string.jg));
        } else {
            App.getInstance().getConnection().send(OutgoingPacket.create((short)16409));
            // The event is consumed only after a send; the message path leaves it unconsumed.
            event.consume();
        }
    }
}
