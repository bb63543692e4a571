package engine.widget;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class Dialog extends com.game.ui.Dialog {
    public Dialog() {
    }
}
