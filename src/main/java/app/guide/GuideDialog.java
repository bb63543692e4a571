package app.guide;

import com.game.window.GameWindow;

/** The guide window opened when the hero is sent to a guide point on the map. */
public final class GuideDialog extends GameWindow {
    public static final GuideDialog INSTANCE = new GuideDialog();

    private GuideDialog() {
    }

    public void open(short pointId) {
        open();
    }
}
