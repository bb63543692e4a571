package com.game.app;

import android.content.Context;

/** The app singleton under another name: all of it is GameApp's. */
public class Game extends GameApp {
    protected Game(Context context) {
        super(context);
    }
}
