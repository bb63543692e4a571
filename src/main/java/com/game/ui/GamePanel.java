package com.game.ui;

/** A window name; the behaviour is in com.game.window.GameWindow. */
public class GamePanel extends com.game.base.TitledDialog {
    public GamePanel() {
    }
}
