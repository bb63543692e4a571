package com.game.base;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class TitledDialog extends engine.widget.Dialog {
    public TitledDialog() {
    }
}
