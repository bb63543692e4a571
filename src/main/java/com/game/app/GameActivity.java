package com.game.app;

import android.app.Activity;
import android.os.Bundle;

/** The launcher: creates the app singleton, sets the root view and opens the server connection. */
public final class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameApp app = GameApp.start(this);
        setContentView(new GameView(this));
        app.getConnection().open();
    }
}
