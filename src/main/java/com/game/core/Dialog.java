package com.game.core;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class Dialog extends com.game.ui.Window {
    public Dialog() {
    }
}
