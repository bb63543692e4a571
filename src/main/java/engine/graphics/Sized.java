package engine.graphics;

/** What has a size of its own: widgets and drawables, either of which a popup may show. */
public interface Sized {
    int getWidth();

    int getHeight();
}
