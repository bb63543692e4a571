package com.game.screen;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class Window extends com.game.core.Screen {
    public Window() {
    }
}
