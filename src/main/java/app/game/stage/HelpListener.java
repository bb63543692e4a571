package app.game.stage;

import com.game.app.GameApp;

import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;

/** The help button: asks for the chapter's help; the chapter state packets answer. */
final class HelpListener implements ActionListener {
    /** The request opcode. */
    static final short REQUEST = 13833;

    final StageScreen screen;

    HelpListener(StageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        GameApp.getInstance().getNetwork().send(OutgoingPacket.obtain(REQUEST));
        event.consume();
    }
}
