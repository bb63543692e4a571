/*
 * Rewrites VipInfoPanel's exp text from the first card's exp and max exp, leaving the progress bar
 * as it is, then consumes the event.
 */
package app.ui.panel;

import app.player.PlayerData;

import com.game.app.GameApplication;
import com.game.app.R;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;

import game.model.CardInfo;

final class ExpRateUpdater implements ActionListener {

	final VipInfoPanel owner;

	ExpRateUpdater(final VipInfoPanel panel) {
		this.owner = panel;
	}

	@Override
	public final void onAction(final ActionEvent event) {
		CardInfo card = PlayerData.instance
				.getProfile().getCards()[0];
		// percentage scaled by 1000, shown with one truncated decimal
		long scaledPercent = card.getExp() * 100L * 1000L
				/ card.getMaxExp();
		// Example: exp 1234 of 5000 gives 24680, so whole is 24 and tenths is 6, shown as 24.6%; a
		// max exp of 0 throws ArithmeticException.
		long whole = scaledPercent / 1000L;
		long tenths = (scaledPercent - whole * 1000L) / 100L;

		this.owner.expLabel.setText(GameApplication.getInstance()
				.getString(R.string.ft)
				+ ":"
				+ whole
				+ "."
				+ tenths + "%");
		event.consume();
	}
}
