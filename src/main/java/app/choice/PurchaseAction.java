package app.choice;

import com.game.app.GameApp;

import engine.core.net.OutgoingPacket;
import engine.core.net.OutgoingPacket.Body;
import game.item.Item;
import gui.event.data.ActionEvent;
import gui.event.handler.ActionListener;
import gui.widget.Button;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * ItemPanel's upgrade button, while on: asks for the item's next level (8229) and turns the
 * button off until the reply (PanelUpdateListener) turns it on again.
 */
final class PurchaseAction implements ActionListener {
    private final Button button;
    private Item item;

    PurchaseAction(Button button) {
        this.button = button;
    }

    final void setItem(Item item) {
        this.item = item;
    }

    @Override
    public final void onEvent(ActionEvent e) {
        if (button.isEnabled()) {
            button.setEnabled(false);
            final int id = item.getId();
            OutgoingPacket packet = OutgoingPacket.create((short) 8229);
            packet.write(new Body() {
                @Override
                public void write(DataOutputStream out) throws IOException {
                    out.writeInt(id);
                }
            });
            GameApp.getInstance().getConnection().send(packet);
        }
        e.consume();
    }
}
