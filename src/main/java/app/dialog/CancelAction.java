/*
 * Handles a cancel tap by releasing the shared action lock, showing a notice string and consuming
 * the event so no later listener acts on it.
 */
package app.dialog;

import com.game.app.App;
import com.game.app.R;
import com.game.core.ActionLock;

import engine.action.ActionListener;
import engine.event.ActionEvent;

final class CancelAction implements ActionListener {
    final ItemListDialog owner;

    CancelAction(ItemListDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void execute(ActionEvent event) {
        ActionLock.unlock();
        App.showNotice(App.getInstance().getString(R.string.cZ));
        event.consume();
    }
}
