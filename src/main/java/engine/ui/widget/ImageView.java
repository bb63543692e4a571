package engine.ui.widget;

import engine.graphics.Drawable;

/** Another name for an image view: a thin subclass in the image-widget chain. */
public class ImageView extends engine.ui.view.ImageView {
    public ImageView() {
    }

    public ImageView(Drawable background, Drawable content) {
        super(background, content);
    }
}
