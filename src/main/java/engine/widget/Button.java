package engine.widget;

import android.graphics.Canvas;

import engine.graphics.Drawable;
import engine.ui.TextInput;

/** Text over an image for its state, greyed when disabled; top of the button names. */
public class Button extends TextInput {
    private Drawable normalImage, pressedImage, disabledImage;
    private boolean enabled = true;
    private Object tag;

    public Button() {
        applyDefaultStyle();
    }

    public Button(String text) {
        this();
        setText(text);
    }

    /** White 18-pixel text centred in the bounds. */
    public void applyDefaultStyle() {
        textColor = 0xFFFFFFFF;
        textSize = 18;
        textHAlign = 1;
        textVAlign = 1;
        changed();
    }

    public void setImages(Drawable normal, Drawable pressed, Drawable disabled) {
        normalImage = normal;
        pressedImage = pressed;
        disabledImage = disabled;
        changed();
    }

    /** Greys the button; taps still reach its listener, which checks isEnabled. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextPadding(int h, int v) {
        setPadding(h, v);
    }

    /** Data the caller keeps on the button. */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    protected int drawColor(int color) {
        return isEnabled() ? color : (color & 0xFFFFFF) | (color >>> 25 << 24);
    }

    @Override
    protected void drawDecor(Canvas canvas) {
        Drawable d = !isEnabled() && disabledImage != null ? disabledImage
                : isPressed() && pressedImage != null ? pressedImage : normalImage;
        if (d != null)
            d.draw(canvas, this);
    }

    @Override
    protected int measureWidth() {
        return Math.max(super.measureWidth(), normalImage != null ? normalImage.width : 0);
    }

    @Override
    protected int measureHeight() {
        return Math.max(super.measureHeight(), normalImage != null ? normalImage.height : 0);
    }
}
