package engine.widget.image;

import engine.graphics.Drawable;
import engine.ui.element.GraphicElement;

/** An image scaled into the bounds (the widget base draws and sizes it); top of the image views. */
public class ImageView extends GraphicElement {
    public ImageView() {
    }

    public ImageView(Drawable background, Drawable content) {
        setBackground(background);
        setImage(content);
    }
}
