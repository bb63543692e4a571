package app.ui.home;

import com.game.app.GameApp;

import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;

/** OK of the exchange question: asks the server for the exchange (13572, no body). */
final class ExchangeConfirmListener implements ActionListener {
    final ExchangeClickListener listener;

    ExchangeConfirmListener(ExchangeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(ActionEvent event) {
        GameApp.get().getConnection().send(OutgoingPacket.create((short) 13572));
    }
}
