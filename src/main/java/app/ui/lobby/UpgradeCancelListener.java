package app.ui.lobby;

import app.ui.dialog.DialogManager;

/** Cancel of the upgrade question: the shared dialog closes and nothing is sent. */
final class UpgradeCancelListener implements engine.core.listener.ActionListener {
    final UpgradeClickListener parent;

    UpgradeCancelListener(UpgradeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void actionPerformed(engine.core.event.ActionEvent event) {
        DialogManager.instance.close();
    }
}
