package com.game.ui;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class GameDialog extends com.game.window.GameWindow {
    public GameDialog() {
    }

    public GameDialog(int flags) {
        super(flags);
    }
}
