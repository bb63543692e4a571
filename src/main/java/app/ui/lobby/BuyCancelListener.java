package app.ui.lobby;

import app.ui.dialog.DialogManager;

/** Cancel of the buy question: the shared dialog closes and nothing is sent. */
final class BuyCancelListener implements engine.core.listener.ActionListener {
    final BuyClickListener parent;

    BuyCancelListener(BuyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void actionPerformed(engine.core.event.ActionEvent event) {
        DialogManager.instance.close();
    }
}
