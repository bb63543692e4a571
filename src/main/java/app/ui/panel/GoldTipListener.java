/*
 * Same flow as GemsTipListener but with the gW caption and the gold count. The text is read from
 * the player profile at click time, and the event is consumed once the tip has been handed to
 * TipManager.
 */
package app.ui.panel;

import android.graphics.Rect;

import app.player.PlayerData;
import app.ui.res.ImageLoader;
import app.ui.tip.TipManager;

import com.game.app.GameApplication;
import com.game.app.R;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;
import engine.widget.RichLabel;

/**
 * Shows the gold total as a tip beside the gold button.
 */
final class GoldTipListener implements ActionListener {

	final VipInfoPanel owner;

	GoldTipListener(final VipInfoPanel panel) {
		this.owner = panel;
	}

	@Override
	public final void onAction(final ActionEvent event) {
		StringBuffer text = new StringBuffer();
		text.append(GameApplication.getInstance()
				.getString(R.string.gW));
		text.append(' ');
		text.append("@{#ffffff00}");
		text.append(
				PlayerData.instance.getProfile()
						.getGold());
		// Bounds are read at click time, so the tip is placed from wherever layout has put the
		// button.
		Rect bounds = this.owner.goldButton.getBounds();
		RichLabel tip = new RichLabel(text.toString());
		tip.setWidth(200);
		tip.setPadding(5, 5, 5, 5);
		tip.fitHeight();
		tip.setBackground(ImageLoader.load(R.drawable.dt));
		tip.setTextColor(-1);
		tip.setFontSize(16);
		TipManager.getInstance().show(tip,
				bounds.right + 5, bounds.bottom);
		event.consume();
	}
}
