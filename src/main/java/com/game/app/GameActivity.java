package com.game.app;

import android.app.Activity;
import android.os.Bundle;

import app.player.PlayerSync;

import com.game.ui.MainHud;

/**
 * The launcher: creates the app singleton, sets the root view with the main HUD, registers the
 * player's packets and opens the server connection.
 */
public final class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameApp app = GameApp.start(this);
        setContentView(new GameView(this));
        PlayerSync.register();
        MainHud.INSTANCE.open();
        app.getConnection().open();
    }
}
