/*
 * Flips LobbyPanel.showAll, which RefreshView.draw reads to decide whether type 0 rooms are drawn,
 * and sets the filter button's text to match the new state.
 */
package app.ui.lobby;

import com.game.app.GameApp;
import com.game.app.R;
import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;

final class ToggleListener implements ActionListener {
	ToggleListener(LobbyPanel panel) { this.panel = panel; }
	
	@Override
	public final void onAction(ActionEvent e) {
		panel.showAll = !panel.showAll;
		if (panel.showAll)
			panel.filterButton.setText(GameApp.getInstance().getResString(R.string.ee));
		else
			panel.filterButton.setText(GameApp.getInstance().getResString(R.string.ef));
	}
	
	final LobbyPanel panel;

}
