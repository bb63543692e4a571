/*
 * Flips the stored sound flag in the app's private settings and consumes the tap.
 */
package game.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.game.app.GameApp;

import engine.event.base.ActionEvent;
import engine.event.listener.ActionListener;

/** The home's sound button: turns the sound setting off, or on again. */
final class SoundToggleListener implements ActionListener {
    final HomeScreen screen;

    SoundToggleListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onEvent(ActionEvent ev) {
        SharedPreferences settings = GameApp.getInstance().getContext()
                .getSharedPreferences(GameApp.SETTINGS, Context.MODE_PRIVATE);
        // A missing key counts as on, so the first tap stores false; apply saves in the background
        // without blocking the tap.
        settings.edit().putBoolean("sound", !settings.getBoolean("sound", true)).apply();
        ev.consume();
    }
}
