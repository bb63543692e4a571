package app.gfx;

/** An image cache name: see app.graphics.Format. */
public class ImageCache extends app.graphics.Format {
}
