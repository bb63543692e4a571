package app.ui.panel;

import android.graphics.Rect;

import app.ui.tip.TipManager;

import engine.event.core.ActionEvent;
import engine.event.listener.ActionListener;

/** Shows the player's info card as a tip beside the portrait when it is tapped. */
final class PortraitListener implements ActionListener {
    final VipInfoPanel owner;

    PortraitListener(VipInfoPanel panel) {
        this.owner = panel;
    }

    @Override
    public void onAction(ActionEvent event) {
        Rect bounds = owner.portrait.getBounds();
        TipManager.getInstance().show(VipInfoPanel.buildInfo(), bounds.right + 5, bounds.bottom);
        event.consume();
    }
}
