package game.ui.images;

/** An image loader name: see app.res.ImageLoader. */
public class ImageLoader extends app.ui.res.ImageLoader {
    protected ImageLoader() {
    }
}
