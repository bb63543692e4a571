/*
 * Click handler for one level toggle cell. Clicks on a disabled slot are ignored; on an enabled
 * slot it checks the profile's coins against the slot's cost and, if they suffice, sends packet
 * 16405 carrying the slot's level index.
 */
package app.trade;

import app.player.PlayerData;
import com.game.app.App;
import com.game.app.R;
import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.core.net.OutgoingPacket;

final class SlotClickListener implements ActionListener {
    LevelSlot slot = null;

    SlotClickListener(LevelSlot levelSlot) {
        this.slot = levelSlot;
    }

    @Override
    public final void onClick(ActionEvent event) {
        if (this.slot.enabled)
        {
            // With 8000 coins, level 1 (cost 10000) shows the message and sends nothing.
            if (PlayerData.instance.getProfile().getCoins() < slot.getCost())
            {
                App.showMessage(App.getInstance().getString(R.string.jg));
                return;
            }

            OutgoingPacket packet = OutgoingPacket.create((short)16405);
            packet.writeShort((short)slot.level);
            App.getInstance().getConnection().send(packet);
        }
    }
}
