/*
 * Drop handler that swaps the SlotCell contents of the dragged cell and the cell it lands on,
 * unless a rule refuses the drop with a message.
 */
package app.ui.grid;

import com.game.app.GameApp;
import com.game.app.R;

import engine.core.event.ActionEvent;
import engine.core.event.drag.DragEvent;
import engine.core.listener.DropListener;
import engine.widget.base.Component;

final class SwapHandler extends DropListener {
    SwapHandler(Component cell) {
        super(cell);
    }

    @Override
    public final void onAction(ActionEvent event) {
        DragEvent evt = (DragEvent) event;
        Component source = evt.source;
        SlotCell sourceHost = (SlotCell) source.getContent();
        SlotCell targetHost = (SlotCell) this.target.getContent();
        // A target value of -2 refuses any drop onto it.
        if (targetHost.getValue() == -2) {
            GameApp.showMessage(GameApp.getInstance().getString(R.string.eN));
        } else if (targetHost.getValue() == 0 && source.getType() == 56) {
            GameApp.showMessage(GameApp.getInstance().getString(R.string.eO));
        } else if (sourceHost.getValue() == 0 && this.target.getType() == 56) {
            GameApp.showMessage(GameApp.getInstance().getString(R.string.eO));
        } else {
            // Swapped drops are consumed; refused drops leave the event unconsumed.
            source.setContent(targetHost);
            this.target.setContent(sourceHost);
            event.consume();
        }
    }
}
