package gui.graphics;

/** A drawable name; member of the drawable chain. */
public class Drawable extends engine.draw.Drawable {
}
