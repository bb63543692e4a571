package app.action;

import com.game.window.GameWindow;

import engine.graphics.HAlign;
import engine.graphics.VAlign;

/**
 * Stand-in for the window of an action code whose content and requests the code does not name: a
 * centred window with the code's label as its title and a close button, no content, no request.
 */
public class ActionWindow extends GameWindow {
    protected ActionWindow(int code) {
        setTitle(ActionIcons.labels[code - 1]);
        setSizePercent(50, 50);
        setAlign(HAlign.Center, VAlign.Center);
    }
}
