package com.game.window;

import engine.display.Screen;
import engine.widget.base.Widget;

/** The open windows: whether one is on the screen, and whether taps reach what lies under the top one. */
public class WindowManager {
    public static final WindowManager instance = new WindowManager();

    public boolean isOpen(Widget window) {
        return window.isDisplayed();
    }

    public void setActive(boolean active) {
        Screen.getInstance().setActive(active);
    }
}
