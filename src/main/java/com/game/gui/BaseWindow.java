package com.game.gui;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class BaseWindow extends com.game.core.BaseWindow {
    public BaseWindow() {
    }
}
