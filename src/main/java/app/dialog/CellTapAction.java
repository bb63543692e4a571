/*
 * Hands the stored widget to the shared ActionMenu instance on each action, then consumes the
 * event so it goes no further.
 */
package app.dialog;

import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;
import engine.widget.core.Widget;

/** A board cell tapped: the item's menu. */
final class CellTapAction implements ActionListener {
    final Widget cell;

    CellTapAction(Widget cell) {
        this.cell = cell;
    }

    @Override
    public final void onAction(ActionEvent event) {
        ActionMenu.getInstance().showFor(cell);
        event.consume();
    }
}
