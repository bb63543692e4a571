/*
 * Each tap flips a checked flag and then runs the check or uncheck listener for the new state,
 * before the inherited click handling. The mark sits at the left edge, centred vertically. It is
 * the bitmap for the current state when one is set; otherwise it is a stroked square, with a tick
 * when checked. The left padding is sized so the text starts after the mark.
 */
package engine.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import engine.event.listener.ActionListener;
import engine.widget.OptionGroup;

/** A box that a tap checks or unchecks, running the matching listener; its text beside the mark. */
public class CheckBox extends OptionGroup {
    private Bitmap uncheckedImage, checkedImage;
    private boolean checked;
    private ActionListener checkListener, uncheckListener;

    /** Style 0 is the only one in use. */
    public CheckBox(String text, byte style) {
        super(text);
        textHAlign = 0;
        // Leaves room for the stroked square, which is textSize wide, plus a 6-pixel gap; at
        // textSize 18 the text starts 24 pixels in.
        paddingLeft = textSize + 6;
        enableTouch();
        changed();
    }

    public void setImages(Bitmap unchecked, Bitmap checked) {
        uncheckedImage = unchecked;
        checkedImage = checked;
        // A bitmap mark replaces that room with its own width plus the same gap; only the
        // unchecked image's size is used here and in measureHeight.
        if (unchecked != null)
            paddingLeft = unchecked.getWidth() + 6;
        changed();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setOnCheckListener(ActionListener l) {
        checkListener = l;
    }

    public void setOnUncheckListener(ActionListener l) {
        uncheckListener = l;
    }

    @Override
    public void click() {
        // Flipping first means the listener chosen, and anything it reads, sees the new state.
        checked = !checked;
        fire(checked ? checkListener : uncheckListener);
        super.click();
    }

    @Override
    protected void drawDecor(Canvas canvas) {
        super.drawDecor(canvas);
        Bitmap b = checked ? checkedImage : uncheckedImage;
        float cy = y + height / 2f;
        if (b != null) {
            canvas.drawBitmap(b, x, cy - b.getHeight() / 2f, null);
            return;
        }
        float s = textSize;
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(2);
        textPaint.setColor(drawColor(textColor));
        canvas.drawRect(x + 1, cy - s / 2, x + s, cy + s / 2, textPaint);
        if (checked) {
            canvas.drawLine(x + s * 0.2f, cy, x + s * 0.45f, cy + s * 0.3f, textPaint);
            canvas.drawLine(x + s * 0.45f, cy + s * 0.3f, x + s * 0.85f, cy - s * 0.35f, textPaint);
        }
        // Puts the paint back to fill so text drawn with it afterwards is not outlined.
        textPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected int measureHeight() {
        // Keeps the row at least as tall as the unchecked bitmap, so the mark is not clipped when
        // it is taller than the text.
        int h = uncheckedImage != null ? uncheckedImage.getHeight() : 0;
        return Math.max(super.measureHeight(), h);
    }
}
