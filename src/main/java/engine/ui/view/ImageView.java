package engine.ui.view;

import engine.graphics.Drawable;

/** Another name for an image view: a thin subclass in the image-widget chain. */
public class ImageView extends engine.widget.image.ImageView {
    public ImageView() {
    }

    protected ImageView(Drawable background, Drawable content) {
        super(background, content);
    }
}
