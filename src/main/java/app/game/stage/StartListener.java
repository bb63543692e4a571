package app.game.stage;

/** The attempts counter: starts an attempt (13825); the chapter state packets answer. */
final class StartListener extends RequestListener {
    StartListener(StageScreen screen) {
        super(screen, 13825, null);
    }
}
