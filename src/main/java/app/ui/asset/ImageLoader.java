package app.ui.asset;

/** An image loader name: see app.res.ImageLoader. */
public class ImageLoader extends app.res.ImageLoader {
    protected ImageLoader() {
    }
}
