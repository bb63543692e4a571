package engine.widget;

/** A window name: a window without title bar or close button (GameWindow holds the behaviour). */
public class Frame extends com.game.ui.GamePanel {
    public Frame() {
        removeTitleBar();
        removeCloseButton();
    }
}
