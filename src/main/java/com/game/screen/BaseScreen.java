package com.game.screen;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class BaseScreen extends com.game.base.BaseScreen {
    public BaseScreen() {
    }
}
