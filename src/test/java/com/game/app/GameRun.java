package com.game.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Not a test: runs the launcher Activity under Robolectric against the server on this machine
 * (the stand-in, see README) for game.seconds seconds. Left out of the test run; start it with
 * mvn -B test -Dtest=GameRun -Dgame.seconds=60
 * at the 800x480 landscape screen the manifest asks for and the screens are laid out for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameRun {
    @Test
    public void run() throws InterruptedException {
        Robolectric.buildActivity(GameActivity.class).setup();
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("game.seconds", 60);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
