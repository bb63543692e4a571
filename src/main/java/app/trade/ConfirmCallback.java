package app.trade;

import com.game.app.App;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.core.net.OutgoingPacket;

/**
 * OK of the switch confirm: sends request 16411 (no body), paid with 100 points.
 */
final class ConfirmCallback implements ActionListener {
    final ConfirmListener owner;

    ConfirmCallback(ConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(ActionEvent event) {
        App.getInstance().getConnection().send(OutgoingPacket.create((short)16411));
    }
}
