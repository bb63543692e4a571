/*
 * A shared listener for the five player event codes VipInfoPanel registers it under. It switches
 * on the event type and refreshes only the matching widget from the current profile and its first
 * card. Unlike the tip listeners, it does not consume the event.
 */
package app.ui.panel;

import app.player.PlayerData;

import com.game.app.GameApplication;
import com.game.app.R;

import core.event.player.PlayerEvent;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;

import game.model.CardInfo;
import game.model.PlayerProfile;

final class StatusUpdater implements ActionListener {

	final VipInfoPanel owner;

	StatusUpdater(final VipInfoPanel panel) {
		this.owner = panel;
	}

	@Override
	public final void onAction(final ActionEvent event) {
		// The cast holds because this listener is registered only under PlayerEvent codes.
		PlayerEvent change = (PlayerEvent) event;
		PlayerProfile profile = PlayerData
				.instance.getProfile();
		// Read for every event type but used only in the level case.
		CardInfo card = profile.getCards()[0];
		// Unlisted types change nothing. The gold and gems cases cast each button's content to
		// TextStyle, which holds because VipInfoPanel's constructor sets a TextStyle on both.
		switch (change.type) {
		case 4098:
			this.owner.levelLabel.setText("" + card.getLevel());
			break;
		case 4103:
			this.owner.vipLabel.setText("VIP" + profile.getVipLevel());
			break;
		case 4100:
			this.owner.staminaFill.setProgress(profile.getStamina());
			// Keep "/200" in step with the staminaFill max.
			this.owner.staminaLabel.setText(GameApplication.getInstance()
					.getString(R.string.tK)
					+ ":" + profile.getStamina() + "/200");
			break;
		// 4096 updates the gold button (gW) and 4097 the gems button (qc).
		case 4096:
			((app.ui.hud.TextStyle) this.owner.goldButton
					.getContent()).setText(VipInfoPanel
					.formatNumber(profile.getGold()));
			break;
		case 4097:
			((app.ui.hud.TextStyle) this.owner.gemsButton
					.getContent()).setText(VipInfoPanel
					.formatNumber(profile.getGems()));
		}

	}
}
