package app.game.stage;

import com.game.app.GameApp;

import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;

/** Unchecking the skip box: tells the server not to skip (check state 0). */
final class BackHoldListener implements ActionListener {
    /** The check state request: the state as a short. */
    static final short REQUEST = 13832;

    final StageScreen screen;

    BackHoldListener(StageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        OutgoingPacket packet = OutgoingPacket.obtain(REQUEST);
        packet.writeShort((short) 0);
        GameApp.getInstance().getNetwork().send(packet);
        event.consume();
    }
}
