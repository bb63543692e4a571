/*
 * One row of the home screen's message list, describing one battle record from the local player's
 * side. bind writes a coloured message into the left 80 percent of the row. It also attaches a
 * listener for that record to the underlined label on the right, and each record gets a freshly
 * built row.
 */
package game.ui.home;

import com.game.app.GameApp;
import com.game.app.R;

import engine.graphics.HorizontalAlign;
import engine.widget.Container;
import engine.widget.Label;
import engine.widget.RichText;
import app.player.PlayerData;
import model.character.CharacterProfile;
import model.home.BattleRecord;

final class PlayerRow extends Container {
	RichText messageText;
	Label statusText;

	final HomeScreen homeScreen;

	PlayerRow(HomeScreen screen) {
		homeScreen = screen;
		
		setSizePercent(100, 20);
		// As ARGB ints, -1 equals 0xFFFFFFFF, and the status label's -256 below equals 0xFFFFFF00.
		messageText = new RichText("", -1, 20);
		messageText.setSizePercent(80, 100);
		addChild(messageText);

		statusText = new Label(GameApp.getInstance().getString(R.string.kj), -256, 20);
		statusText.setGravity(HorizontalAlign.Right);
		statusText.setWrapContent();
		statusText.setMargin(0, 0, 10, 0);
		statusText.setUnderline(true);
		addChild(statusText);
	}

	final void bind(BattleRecord record) {
		CharacterProfile profile = PlayerData.instance.getProfile();
		
		StringBuilder message = new StringBuilder();
		message.append("@{#ff00ff00} " + GameApp.getInstance().getString(R.string.kk));
		// The local player is the attacker when the attacker's player id matches the profile id.
		// Otherwise the record is told from the defender's side.
		if (record.getAttacker().getPlayerId() == profile.getId()) {
			message.append("@{#ffffffff}" + GameApp.getInstance().getString(R.string.kl));
			message.append("@{#fffbca90}" + record.getDefender().getName());
			message.append("@{#ffffffff},");
			// Of the attacker's two outcomes, only a win shows the amount, and it is shown in
			// yellow.
			if (record.isWin()) {
				message.append("@{#ff00ff00}" + GameApp.getInstance().getString(R.string.km));
				message.append("@{#ffffffff}," + GameApp.getInstance().getString(R.string.kn));
				message.append("@{#ffffff00}");
				message.append(record.getAmount());
			} else {
				message.append("@{#ffff0000}" + GameApp.getInstance().getString(R.string.ko));
				message.append("@{#ffffffff}," + GameApp.getInstance().getString(R.string.kp));
			}
		} else {
			message.append("@{#fffbca90}" + record.getAttacker().getName());
			message.append("@{#ffffffff}" + GameApp.getInstance().getString(R.string.kq));
			if (record.isWin()) {
				message.append("@{#ff00ff00}" + GameApp.getInstance().getString(R.string.km));
				message.append("@{#ffffffff}," + GameApp.getInstance().getString(R.string.kp));
			} else {
				// On the defender's side, only a loss shows the amount, and it is shown in red.
				message.append("@{#ffff0000}" + GameApp.getInstance().getString(R.string.ko));
				message.append("@{#ffffffff}," + GameApp.getInstance().getString(R.string.kr));
				message.append("@{#ffff0000}");
				message.append(record.getAmount());
			}
		}
		messageText.setText(message.toString());
		
		// Each bind replaces the listener, so the label always acts on the latest record.
		statusText.setClickListener(new RecordActionListener(record));
		
	}
}
