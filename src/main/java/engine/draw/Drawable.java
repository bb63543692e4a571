package engine.draw;

/** A drawable name; the drawable chain member the tip and bind screens use. */
public class Drawable extends engine.graphics.Drawable {
}
