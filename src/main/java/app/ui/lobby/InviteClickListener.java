/*
 * Handles a row's invite button: it sends the row's item to the server and then opens a
 * confirmation dialog describing the invite. The dialog is stored in MainPanel.inviteDialog, and
 * ResultHandler dismisses and clears it when the reply arrives.
 */
package app.ui.lobby;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.dialog.ConfirmDialog;
import engine.event.core.ActionEvent;
import engine.event.io.OutgoingPacket;
import engine.event.listener.ActionListener;
import engine.ui.Button;

final class InviteClickListener implements ActionListener {
	InviteClickListener(ListItem item) { this.item = item; }

	@Override
	public final void onAction(ActionEvent e) {
		// Both strip calls run before write, so the packet is written from the item as it stands
		// after them.
		OutgoingPacket packet = OutgoingPacket.create((short) 13327);
		item.item.stripDetails();
		item.item.stripExtras();
		
		packet.write(item.item);
		GameApp.getInstance().getNetwork().send(packet);
		
		// Replaces any earlier dialog reference held by the panel.
		item.panel.inviteDialog = new ConfirmDialog();
		
		final String sentText = GameApp.getInstance().getResString(R.string.dq);
		final String itemName = item.item.getName();
		final String gradeText = GameApp.getInstance().getResString(R.string.dd);
		// selectedLevel indexes colorCodes and gradeNames, so it must be within their length.
		final String gradeColor = "@{#" + UpgradeScreen.colorCodes[
		                                 UpgradeScreen.instance.selectedLevel] + "}";
		final String gradeName = UpgradeScreen.gradeNames[
		                           UpgradeScreen.instance.selectedLevel];
		final String toText = GameApp.getInstance().getResString(R.string.de);
		final String ownerName = item.item.getOwner();
		final String waitingText = GameApp.getInstance().getResString(R.string.df);
		final Button button = new Button(
				GameApp.getInstance().getResString(R.string.dg));
		
		button.setSize(100, 36);
		// The dialog's button and its second action both use the row's detailListener.
		button.setOnClick(item.detailListener);
		
		item.panel.inviteDialog.setup("@{#FFFFFFFF}" + sentText + "@{#FFFFFF00}" +
				itemName + "@{#FFFFFFFF}" + gradeText + 
				gradeColor + gradeName + "@{#FFFFFFFF}" +
				toText + "@{#FFFFFF00}" + ownerName +
				"@{#FFFFFFFF}" + waitingText,
				GameApp.getInstance().getResString(R.string.dh),
				button, item.detailListener);
		
		item.panel.inviteDialog.show();
		
		// Consumed so the click goes no further.
		e.consume();
	}
	
	final ListItem item;

}
