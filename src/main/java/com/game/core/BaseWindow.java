package com.game.core;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class BaseWindow extends com.game.screen.BaseScreen {
    public BaseWindow() {
    }
}
