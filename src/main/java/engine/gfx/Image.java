package engine.gfx;

/** An image name; member of the drawable chain. */
public class Image extends engine.graphics.Image {
}
