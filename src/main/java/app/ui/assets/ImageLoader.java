package app.ui.assets;

/** An image loader name: see app.res.ImageLoader. */
public class ImageLoader extends app.ui.asset.ImageLoader {
    protected ImageLoader() {
    }
}
