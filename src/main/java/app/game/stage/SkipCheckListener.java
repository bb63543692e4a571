package app.game.stage;

/** Checking the skip box: tells the server to skip (13832, state 1). */
final class SkipCheckListener extends RequestListener {
    SkipCheckListener(StageScreen screen) {
        super(screen, 13832, (short) 1);
    }
}
