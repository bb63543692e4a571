package app.game.stage;

/** The auto button (enabled while attempts are left): toggles automatic attempts (13831). */
final class AutoToggleListener extends RequestListener {
    AutoToggleListener(StageScreen screen) {
        super(screen, 13831, null);
    }
}
