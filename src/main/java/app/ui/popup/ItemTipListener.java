/*
 * Press handler for the item tip popup: a press starts a drag of the shown item from the popup's
 * target component, using the id that show() stored, then hides the popup and consumes the press.
 */
package app.ui.popup;

import engine.core.display.DisplayManager;
import engine.core.event.ActionEvent;
import engine.core.event.drag.DragEvent;
import engine.core.event.pointer.PointerEvent;
import engine.core.listener.ActionListener;

final class ItemTipListener implements ActionListener {
    final ItemTipPanel panel;

    ItemTipListener(ItemTipPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAction(ActionEvent evt) {
        // Start dragging the shown item and close the tip
        DisplayManager.getInstance().startDrag(new DragEvent(panel.target, (PointerEvent) evt, panel.itemId));
        panel.hide();
        evt.consume();
    }
}
