/*
 * On each action, opens the shared ShortItemMenu instance at the stored bag cell and consumes the
 * event, so it goes no further.
 */
package app.dialog;

import engine.action.ActionListener;
import engine.event.ActionEvent;
import engine.widget.cell.Cell;

/** A bag cell held: the item's short menu. */
final class CellLongPressListener implements ActionListener {
    final Cell cell;

    CellLongPressListener(Cell cell) {
        this.cell = cell;
    }

    @Override
    public final void execute(ActionEvent event) {
        ShortItemMenu.getInstance().showFor(cell);
        event.consume();
    }
}
