package com.game.core;

import app.scene.SceneManager;

/**
 * Switches the map shown: prepare, name the map, start. The map view is a stand-in
 * (app.scene.SceneManager), so starting only makes the named map the current one.
 */
public final class MapSwitcher {
    public static final MapSwitcher INSTANCE = new MapSwitcher();
    private short map;

    private MapSwitcher() {
    }

    public void prepare() {
        map = SceneManager.currentMap.getId();
    }

    public void setMap(short map) {
        this.map = map;
    }

    public void start() {
        SceneManager.currentMap.id = map;
    }
}
