package app.effect;

import engine.widget.Label;

/**
 * A short text that appears at a point of the screen, floats up and is gone after about a
 * second (a tick is 100 ms); it takes no taps.
 */
public class FloatText extends Label {
    private static final int TICKS = 10, RISE = 4;
    private int age;

    public FloatText(String text, int x, int y) {
        super(text, 0xFFFFFF00, 20);
        enableOutline();
        setPosition(x, y);
    }

    @Override
    public void tick() {
        super.tick();
        if (++age >= TICKS) {
            if (getParent() != null)
                getParent().remove(this);
            return;
        }
        setPosition(marginLeft, marginTop - RISE);
    }
}
