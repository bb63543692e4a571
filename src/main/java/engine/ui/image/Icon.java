package engine.ui.image;

/** Another name for an image view: a thin subclass in the image-widget chain. */
public class Icon extends ImageBox {
    public Icon() {
    }
}
