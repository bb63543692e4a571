package engine.widget.image;

import gui.widget.image.ImageView;

/** Another name for an image view: a thin subclass in the image-widget chain. */
public class ImageBox extends ImageView {
    public ImageBox() {
    }
}
