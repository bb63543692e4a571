package com.game.base;

/**
 * A window name. It also holds the update hooks refreshView and refreshSlots, which the windows
 * above it in the chain must not have (StageScreen and MarketScreen declare private ones).
 */
public class GameWindow extends engine.ui.Screen {
    public GameWindow() {
    }

    @Override
    protected void runUpdates() {
        super.runUpdates();
        refreshView();
        refreshSlots();
    }

    protected void refreshView() {
    }

    protected void refreshSlots() {
    }
}
