package engine.graphics;

/** A renderable name; member of the drawable chain. */
public class Renderable extends Fill {
}
