/*
 * Each incoming update is decoded into a RepairUpdate and forwarded to the RepairPanel given at
 * construction; the event itself is left unconsumed.
 */
package app.ui.panel;

import engine.event.core.ActionEvent;
import engine.event.core.type.ClickEvent;
import engine.event.listener.ActionListener;

import game.model.RepairUpdate;

/** Reads a training update (packet 8302) and hands it to the panel. */
final class RepairUpdateListener implements ActionListener {
    final RepairPanel panel;

    RepairUpdateListener(RepairPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAction(ActionEvent event) {
        // A fresh object per event; the event must be a ClickEvent or the cast throws.
        RepairUpdate update = new RepairUpdate();
        ((ClickEvent) event).packet.read(update);
        panel.onUpdate(update);
    }
}
