/*
 * Updates one line of HomeScreen from the player's current profile when server event 0x1007 or
 * 0x1008 arrives: the rank header for the first, the gold line for the second. Other ids fall
 * through the switch unchanged.
 */
package game.ui.home;

import com.game.app.GameApp;
import com.game.app.R;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;
import app.player.PlayerData;
import model.character.CharacterProfile;
import net.protocol.event.ServerEvent;

final class ServerEventListener implements ActionListener {
	final HomeScreen screen;

	ServerEventListener(HomeScreen homeScreen) {
		screen = homeScreen;
	}

	@Override
	public final void onEvent(ActionEvent ev) {
		CharacterProfile profile = PlayerData.instance.getProfile();
		
		
		ServerEvent pev = (ServerEvent) ev;
		// The event is cast to ServerEvent, so only events of that type may be routed to this
		// listener.
		switch (pev.id) {
		case 0x1007:
			screen.headerText.setText(GameApp.getInstance().getString(R.string.kA)
					+ profile.getRank());
			break;
		case 0x1008:
			screen.goldLabel.setText(" @{#FFFFFFFF|" + GameApp.getInstance().getString(R.string.kt)
					+ "}@{#fffeaa64|" + profile.getGold() + "}");
			break;
		}
	}
}
