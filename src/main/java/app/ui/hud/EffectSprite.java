package app.ui.hud;

import app.graphics.Format;
import engine.graphics.image.BitmapSprite;

/** An effect picture by image id, fitted into the bounds. */
public class EffectSprite extends BitmapSprite {
    protected EffectSprite() {
    }

    public EffectSprite(int imageId) {
        setBitmaps(Format.getBitmap(imageId), null);
    }
}
