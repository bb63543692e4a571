package app.game.stage;

import com.game.app.GameApp;

import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;

/** The attempts counter: starts an attempt at the chapter; the chapter state packets answer. */
final class StartListener implements ActionListener {
    /** The request opcode. */
    static final short REQUEST = 13825;

    final StageScreen screen;

    StartListener(StageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        GameApp.getInstance().getNetwork().send(OutgoingPacket.obtain(REQUEST));
        event.consume();
    }
}
