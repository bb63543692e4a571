package com.game.ui;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class Dialog extends com.game.core.Dialog {
    public Dialog() {
    }
}
