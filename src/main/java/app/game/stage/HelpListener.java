package app.game.stage;

/** The help button: asks for the chapter's help (13833); the chapter state packets answer. */
final class HelpListener extends RequestListener {
    HelpListener(StageScreen screen) {
        super(screen, 13833, null);
    }
}
