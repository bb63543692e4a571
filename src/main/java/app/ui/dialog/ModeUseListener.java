package app.ui.dialog;

import com.game.app.App;

import engine.core.net.OutgoingPacket;
import engine.input.event.ActionEvent;
import engine.input.listener.ActionListener;

/**
 * The mode panel's action button: while on, turns it off and asks the server to use the mode
 * action (0x2026 with action code 10, as the action bar asks); refresh turns it on again when
 * 0x2008 answers.
 */
final class ModeUseListener implements ActionListener {
    final ModePanel panel;

    ModeUseListener(ModePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (panel.buttons[0].isEnabled()) {
            panel.buttons[0].setEnabled(false);
            OutgoingPacket request = OutgoingPacket.create((short) 0x2026);
            request.writeShort((short) 10);
            App.getInstance().getConnection().send(request);
        }
        e.consume();
    }
}
