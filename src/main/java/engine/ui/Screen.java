package engine.ui;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class Screen extends com.game.ui.GameDialog {
    public Screen() {
    }
}
