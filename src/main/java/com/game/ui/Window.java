package com.game.ui;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class Window extends com.game.screen.Window {
    public Window() {
    }
}
