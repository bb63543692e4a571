package com.game.ui;

import engine.widget.Panel;

/** The main HUD layer over the world view; windows that take the whole screen hide it. */
public class MainHud extends Panel {
    public static final MainHud INSTANCE = new MainHud();

    /** Lays the HUD out again after the data it shows changed. */
    public static void refresh() {
        INSTANCE.refreshLayout();
    }
}
