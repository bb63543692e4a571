package engine.graphics;

/** A skin name; member of the drawable chain. */
public class Skin extends Renderable {
}
