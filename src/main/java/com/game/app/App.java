package com.game.app;

import android.content.Context;

/** The app singleton under another name: all of it is GameApp's. */
public class App extends GameApp {
    protected App(Context context) {
        super(context);
    }
}
