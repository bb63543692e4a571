package app.trade;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;

import proto.upgrade.UpgradeState;
import proto.upgrade.UpgradeUpdate;

/**
 * The upgrade screen's replies, each its request's opcode plus one: 16404 the state (to 16403),
 * 16406, 16408, 16410 and 16412 an update (to 16405, 16407, 16409 and 16411).
 */
final class UpgradeReplyListener implements ActionListener {
    final UpgradeScreen owner;

    UpgradeReplyListener(UpgradeScreen owner) {
        this.owner = owner;
    }

    /** Registers a listener on the screen for each reply. */
    static void register(UpgradeScreen screen) {
        UpgradeReplyListener listener = new UpgradeReplyListener(screen);
        for (short reply = 16404; reply <= 16412; reply += 2)
            screen.addListener(reply, listener);
    }

    @Override
    public final void onClick(ActionEvent event) {
        if (event.type == 16404) {
            UpgradeState state = new UpgradeState();
            event.packet.read(state);
            this.owner.setData(state);
        } else {
            UpgradeUpdate update = new UpgradeUpdate();
            event.packet.read(update);
            this.owner.applyUpdate(update);
        }
        event.consume();
    }
}
