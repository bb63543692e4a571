package com.game.ui;

import app.ui.chat.RecentTipsPanel;
import app.ui.panel.VipInfoPanel;
import app.ui.panel2.StatusPanel;
import app.ui.panel2.ToolbarPanel;

import engine.widget.Container;

/**
 * The main HUD: the screen-wide layer under the windows that holds the player summary at the
 * top left, the status bar beside it, the toolbar at the bottom right and the recent chat lines at
 * the bottom left. The start opens it on the screen's root.
 */
public final class MainHud extends Container {
    public static final MainHud INSTANCE = new MainHud();
    private final StatusPanel status = new StatusPanel();
    private final ToolbarPanel toolbar = new ToolbarPanel();

    private MainHud() {
        fillParent();
        addChild(VipInfoPanel.instance);
        addChild(status);
        addChild(toolbar);
        addChild(RecentTipsPanel.INSTANCE);
    }

    /** Shows the profile's current values, unlocks and notices in the HUD's parts. */
    public static void refresh() {
        VipInfoPanel.instance.refresh();
        refreshBars();
    }

    /** Shows the current unlocks, notices and counts on the status bar and the toolbar. */
    public static void refreshBars() {
        INSTANCE.status.refresh();
        INSTANCE.toolbar.refresh();
    }
}
