package app.ui.hud;

import app.graphics.Format;

/** A card portrait by image id, fitted into the bounds. */
public class PortraitImage extends ItemIcon {
    protected PortraitImage() {
    }

    public PortraitImage(int imageId) {
        setBitmaps(Format.getBitmap(imageId), null);
    }
}
