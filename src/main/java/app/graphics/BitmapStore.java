package app.graphics;

/** A bitmap store name: see app.graphics.Format. */
public class BitmapStore extends Format {
}
