package app.game.stage;

import com.game.app.GameApp;

import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;

/** The auto button (enabled while attempts are left): toggles automatic attempts. */
final class AutoToggleListener implements ActionListener {
    /** The request opcode. */
    static final short REQUEST = 13831;

    final StageScreen screen;

    AutoToggleListener(StageScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAction(ActionEvent event) {
        GameApp.getInstance().getNetwork().send(OutgoingPacket.obtain(REQUEST));
        event.consume();
    }
}
