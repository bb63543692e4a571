/*
 * Handles a click on the selection dialog: when the dialog owner has no pending action, it sends a
 * command pair, applies the selected id through DetailOwner and dismisses the event; otherwise it
 * only shows a message string.
 */
package app.ui.info;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.core.Commands;

import gui.event.data.ActionEvent;

import gui.event.listener.ActionListener;

final class ClickHandler implements ActionListener {

	final SelectionDialog panel;
	final DetailOwner owner;

	ClickHandler(SelectionDialog panel, DetailOwner owner) {
		this.panel = panel;
		this.owner = owner;
	}

	@Override
	public final void onClick(ActionEvent event) {
		if (panel.owner.pendingAction == null) {
			Commands.send((short) 8349, (short) 8350);
			DetailOwner.applySelection(panel.selector.getSelectedId());
			event.dismiss();
		} else {
			GameApp.showMessage(GameApp.getInstance().getString(R.string.lQ));
		}
	}

}
