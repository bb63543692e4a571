package app.ui.res;

import android.graphics.drawable.Drawable;

/**
 * A progress bar: an Android drawable laid over the bounds and shown from the left up to
 * progress/max of the width.
 */
public class ProgressDrawable extends gui.graphics.text.TextImage {
    public ProgressDrawable() {
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setDrawable(Drawable drawable) {
        resource = drawable;
    }

    public void setImage(Drawable drawable) {
        setDrawable(drawable);
    }
}
