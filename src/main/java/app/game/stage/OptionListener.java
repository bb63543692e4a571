package app.game.stage;

import com.game.app.GameApp;

import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;

/** The option button: asks for the chapter's options; the chapter state packets answer. */
final class OptionListener implements ActionListener {
    /** The request opcode. */
    static final short REQUEST = 13834;

    final StageScreen screen;

    OptionListener(StageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        GameApp.getInstance().getNetwork().send(OutgoingPacket.obtain(REQUEST));
        event.consume();
    }
}
