package com.game.core;

import engine.widget.base.Widget;

/** Which full screen is up: its type (0 none) and the screen itself. */
public class ScreenTracker {
    public static int screenType;
    public static Widget currentScreen;
}
