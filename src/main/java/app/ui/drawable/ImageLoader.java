package app.ui.drawable;

/** An image loader name: see app.res.ImageLoader. */
public class ImageLoader extends app.ui.assets.ImageLoader {
    protected ImageLoader() {
    }
}
