package app.game.stage;

/** Unchecking the skip box: tells the server not to skip (13832, state 0). */
final class SkipUncheckListener extends RequestListener {
    SkipUncheckListener(StageScreen screen) {
        super(screen, 13832, (short) 0);
    }
}
