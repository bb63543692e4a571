package app.game.stage;

import com.game.app.GameApp;

import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;

/** Checking the skip box: tells the server to skip (check state 1). */
final class BackClickListener implements ActionListener {
    /** The check state request: the state as a short. */
    static final short REQUEST = 13832;

    final StageScreen screen;

    BackClickListener(StageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        OutgoingPacket packet = OutgoingPacket.obtain(REQUEST);
        packet.writeShort((short) 1);
        GameApp.getInstance().getNetwork().send(packet);
        event.consume();
    }
}
