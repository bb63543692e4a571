package com.game.app;

import android.content.Context;

/** The app singleton under another name: all of it is GameApp's. */
public class GameApplication extends GameApp {
    protected GameApplication(Context context) {
        super(context);
    }
}
