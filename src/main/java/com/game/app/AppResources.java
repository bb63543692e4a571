package com.game.app;

import android.content.Context;

/** The app singleton under another name: all of it is GameApp's. */
public class AppResources extends GameApp {
    protected AppResources(Context context) {
        super(context);
    }
}
