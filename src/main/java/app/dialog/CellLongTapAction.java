/*
 * Does the same as the bag's long press, but for any board Widget and through the engine.sys
 * listener: it shows the shared ShortItemMenu for that widget and consumes the event.
 */
package app.dialog;

import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;
import engine.widget.core.Widget;

/** A board cell held: the item's short menu. */
final class CellLongTapAction implements ActionListener {
    final Widget cell;

    CellLongTapAction(Widget cell) {
        this.cell = cell;
    }

    @Override
    public final void onAction(ActionEvent event) {
        ShortItemMenu.getInstance().showFor(cell);
        event.consume();
    }
}
