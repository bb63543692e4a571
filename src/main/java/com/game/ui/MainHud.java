package com.game.ui;

import app.ui.panel.VipInfoPanel;

import engine.widget.Container;

/**
 * The main HUD: the screen-wide layer under the windows that holds the player summary at the
 * top left. The start opens it on the screen's root.
 */
public final class MainHud extends Container {
    public static final MainHud INSTANCE = new MainHud();

    private MainHud() {
        fillParent();
        addChild(VipInfoPanel.instance);
    }

    /** Shows the profile's current values in the HUD's parts. */
    public static void refresh() {
        VipInfoPanel.instance.refresh();
    }
}
