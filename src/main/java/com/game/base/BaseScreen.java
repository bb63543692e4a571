package com.game.base;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class BaseScreen extends com.game.base.GameWindow {
    public BaseScreen() {
    }
}
