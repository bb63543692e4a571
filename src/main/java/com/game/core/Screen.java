package com.game.core;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class Screen extends com.game.gui.BaseWindow {
    public Screen() {
    }
}
