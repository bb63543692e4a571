/*
 * Closes the upgrade screen it was built with and consumes the click, so no other handler sees it.
 */
package app.ui.lobby;

/** The upgrade screen's close button. */
final class CloseListener implements engine.core.listener.ActionListener {
    final UpgradeScreen menu;

    CloseListener(UpgradeScreen menu) {
        this.menu = menu;
    }

    @Override
    public final void actionPerformed(engine.core.event.ActionEvent event) {
        menu.close();
        event.consume();
    }
}
