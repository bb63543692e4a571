package gui.widget.image;

/** Another name for an image view: a thin subclass in the image-widget chain. */
public class ImageView extends engine.ui.widget.ImageView {
    public ImageView() {
    }
}
