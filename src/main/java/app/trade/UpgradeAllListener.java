package app.trade;

import com.game.app.App;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import engine.core.net.OutgoingPacket;

import java.util.List;

/**
 * Sends the checked items of the upgrade screen (request 16407: their count, then each cell's
 * index, as shorts); with none checked nothing is sent.
 */
final class UpgradeAllListener implements ActionListener {
    final UpgradeScreen owner;

    UpgradeAllListener(UpgradeScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(ActionEvent event) {
        List<TradeSlot> cells = TradeSlot.cellsOf(this.owner);
        short count = 0;
        for (TradeSlot slot : cells)
            if (slot.checked)
                count++;
        if (count == 0)
            return;
        OutgoingPacket packet = OutgoingPacket.create((short)16407);
        packet.writeShort(count);
        for (short i = 0; i < cells.size(); i++)
            if (cells.get(i).checked)
                packet.writeShort(i);
        App.getInstance().getConnection().send(packet);
        event.consume();
    }
}
