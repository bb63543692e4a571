package app.ui.dialog;

import com.game.app.App;

import engine.core.net.OutgoingPacket;
import engine.input.event.ActionEvent;
import engine.input.listener.ActionListener;

/**
 * The info button: while on, turns it off and asks the server to use the info action (0x2026
 * with action code 19, as the action bar asks); refresh turns it on again when 0x2008 answers.
 */
final class InfoUseListener implements ActionListener {
    final InfoPanel panel;

    InfoUseListener(InfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (panel.actionButton.isEnabled()) {
            panel.actionButton.setEnabled(false);
            OutgoingPacket request = OutgoingPacket.create((short) 0x2026);
            request.writeShort((short) 19);
            App.getInstance().getConnection().send(request);
        }
        e.consume();
    }
}
