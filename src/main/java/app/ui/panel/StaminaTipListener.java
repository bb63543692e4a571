/*
 * Shows a tip with the fixed tJ text when the stamina label is clicked, offset 10 pixels right of
 * and below the label's bottom-right corner, then consumes the event. Unlike the gold and gems
 * tips, it shows no number.
 */
package app.ui.panel;

import android.graphics.Rect;

import app.ui.res.ImageLoader;
import app.ui.tip.TipManager;

import com.game.app.GameApplication;
import com.game.app.R;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;
import engine.widget.RichLabel;

final class StaminaTipListener implements ActionListener {

	final VipInfoPanel owner;

	StaminaTipListener(final VipInfoPanel panel) {
		this.owner = panel;
	}

	@Override
	public final void onAction(final ActionEvent event) {
		StringBuffer text = new StringBuffer();
		text.append(
				GameApplication.getInstance()
						.getString(R.string.tJ));
        // Bounds are read at click time from the panel's stamina label.
        Rect bounds = this.owner.staminaLabel.getBounds();
		RichLabel tip = new RichLabel(text.toString());
		tip.setWidth(200);
		tip.setPadding(5, 5, 5, 5);
		tip.fitHeight();
		tip.setBackground(ImageLoader.load(R.drawable.dt));
		tip.setTextColor(-1);
		tip.setFontSize(16);
		TipManager.getInstance().show(tip,
                        bounds.right + 10, bounds.bottom + 10);
		event.consume();
	}
}
