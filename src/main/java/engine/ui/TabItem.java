package engine.ui;

import android.graphics.Bitmap;

import engine.graphics.image.ImageDrawable;
import engine.widget.Label;

/** A tab label: centred white text on a bitmap, and on the other bitmap while selected or pressed. */
public class TabItem extends Label {
    public TabItem(String text, Bitmap normal, Bitmap selected) {
        super(text, 0xFFFFFFFF, 18);
        textHAlign = 1;
        setBackground(new ImageDrawable(normal, selected));
    }
}
