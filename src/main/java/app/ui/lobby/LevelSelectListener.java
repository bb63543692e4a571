package app.ui.lobby;

/** The upgrade screen's rank select button: opens the room browser to choose a rank. */
final class LevelSelectListener implements engine.core.listener.ActionListener {
    final UpgradeScreen menu;

    LevelSelectListener(UpgradeScreen menu) {
        this.menu = menu;
    }

    @Override
    public final void actionPerformed(engine.core.event.ActionEvent event) {
        RankSelectPanel.instance.refresh();
        RankSelectPanel.instance.show();
        event.consume();
    }
}
