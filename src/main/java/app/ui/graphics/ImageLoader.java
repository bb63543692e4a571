package app.ui.graphics;

/** An image loader name: see app.res.ImageLoader. */
public class ImageLoader extends app.ui.drawable.ImageLoader {
    protected ImageLoader() {
    }
}
