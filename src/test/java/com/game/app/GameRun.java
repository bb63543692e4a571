package com.game.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Not a test: runs the launcher Activity under Robolectric against the server on this machine
 * (the stand-in, see README) for game.seconds seconds. Left out of the test run; start it with
 * mvn -B test -Dtest=GameRun -Dgame.seconds=60
 * at the 800x480 landscape screen the manifest asks for and the screens are laid out for. The
 * program's clock moves with the time that passes: frames tick, tips and toasts go away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameRun {
    @Test
    public void run() throws InterruptedException {
        Robolectric.buildActivity(GameActivity.class).setup();
        long last = System.currentTimeMillis(), end = last + 1000L * Integer.getInteger("game.seconds", 60);
        while (last < end) {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
    }
}
