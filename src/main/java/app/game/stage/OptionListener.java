package app.game.stage;

/** The option button: asks for the chapter's options (13834); the chapter state packets answer. */
final class OptionListener extends RequestListener {
    OptionListener(StageScreen screen) {
        super(screen, 13834, null);
    }
}
