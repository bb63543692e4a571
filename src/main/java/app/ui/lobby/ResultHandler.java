/*
 * Handles the server reply to an item invite, which MainPanel registers as type 13328 (0x3410). It
 * reads the returned item, closes the pending confirmation dialog and shows a toast by status;
 * status 0 also closes MainPanel. Every opcode, matched or not, is consumed.
 */
package app.ui.lobby;

import app.item.ItemData;
import com.game.app.GameApp;
import com.game.app.R;
import engine.event.core.ActionEvent;
import engine.event.core.packet.ClickEvent;
import engine.event.io.OutgoingPacket;
import engine.event.listener.ActionListener;
import engine.ui.Toast;

final class ResultHandler implements ActionListener {
	ResultHandler(MainPanel panel) { this.panel = panel; }

	@Override
	public final void onAction(ActionEvent e) {
		final OutgoingPacket packet = ((ClickEvent) e).packet;

		switch (packet.getOpcode()) {
		case 0x3410: {
			ItemData data = new ItemData();
			packet.read(data);

			// Needs inviteDialog set by InviteClickListener. It is nulled here, so each reply must follow
			// its own invite.
			panel.inviteDialog.dismiss();
			panel.inviteDialog = null;

			// Other statuses close the dialog without a toast.
			switch (data.getStatus()) {
			case 0:
				Toast.show("@{#FFFFFF00}" + data.getName() + "@{#FFFFFFFF}"
						+ GameApp.getInstance().getResString(R.string.dn));
				panel.close();
				e.consume();
				break;

			case 1:
				Toast.show("@{#FFFFFF00}" + data.getName() + "@{#FFFFFFFF}"
						+ GameApp.getInstance().getResString(R.string.do_));
				e.consume();
				break;

			default:
				e.consume();
				break;
			}

			break;
		}

		default:
			e.consume();
			break;
		}
	}

	final MainPanel panel;
}
