package com.game.common;

import app.action.ActionWindow;

/** Stand-in for the sound window (action code 96); reset builds it anew before it shows. */
public final class Sound extends ActionWindow {
    public static final Sound instance = new Sound();

    private Sound() {
        super(96);
    }
}
