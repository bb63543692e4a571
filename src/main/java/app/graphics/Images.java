package app.graphics;

/** An image-source name: see app.graphics.Format. */
public class Images extends Format {
}
