/*
 * Sends a join request, opcode 13317 carrying the room id the detail panel holds, then hides the
 * shared tip and consumes the tap.
 */
package app.ui.lobby;

import app.ui.tip.TipManager;
import com.game.app.GameApp;
import engine.core.net.OutgoingPacket;
import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;

import java.io.DataOutputStream;
import java.io.IOException;

/** The room tip's join button: asks to join the room shown (13317 with its id), and the tip goes. */
final class JoinClickListener implements ActionListener {
    final DetailPanel panel;

    JoinClickListener(DetailPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAction(ActionEvent e) {
        // The id is copied into a final local because the anonymous body below can only capture
        // effectively final values, and it is read once, at tap time.
        final int id = panel.selectedId;
        OutgoingPacket request = OutgoingPacket.create((short) 13317);
        request.write(new OutgoingPacket.Body() {
            @Override
            public void write(DataOutputStream out) throws IOException {
                out.writeInt(id);
            }
        });
        GameApp.getInstance().getConnection().send(request);
        TipManager.getInstance().hide();
        e.consume();
    }
}
