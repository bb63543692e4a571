package engine.ui.image;

/** Another name for an image view: a thin subclass in the image-widget chain. */
public class ImageBox extends engine.widget.image.ImageBox {
    public ImageBox() {
    }
}
