package app.ui.res;

/** An image loader name: see app.res.ImageLoader. */
public class ImageLoader extends app.ui.graphics.ImageLoader {
    protected ImageLoader() {
    }
}
