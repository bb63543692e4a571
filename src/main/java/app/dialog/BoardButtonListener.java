/*
 * Each action hides the board this listener was built with and consumes the event so no other
 * listener handles it.
 */
package app.dialog;

import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;

/** BoardPanel's footer button: closes the board. */
final class BoardButtonListener implements ActionListener {
    final BoardPanel panel;

    BoardButtonListener(BoardPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAction(ActionEvent event) {
        panel.hide();
        event.consume();
    }
}
