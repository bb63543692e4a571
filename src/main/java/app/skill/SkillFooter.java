/*
 * Draws the legend strip under the skill list: each slot is 150 pixels wide and shows SkillRow's
 * shared icon for that index at its left, with the matching SkillSelectScreen menu label beside
 * it.
 */
package app.skill;

import android.graphics.Canvas;
import android.graphics.Rect;

import engine.graphics.Drawable;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.image.ImageView;

/**
 * The legend under the skill list: each of SkillRow's four icons with its label.
 */
final class SkillFooter extends ImageView {
    private static final int ENTRY = 150;

    SkillFooter() {
        setWidth(ENTRY * 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (SkillRow.icons == null)
            return;
        Rect r = getBounds();
        // The loop stops at the shorter of the two arrays, so a missing icon or label never
        // indexes past either end.
        for (int i = 0; i < SkillRow.icons.length && i < SkillSelectScreen.menuLabels.length; i++) {
            int x = r.left + i * ENTRY;
            // A null or recycled icon is skipped, but its label is still drawn at x + 28.
            if (SkillRow.icons[i] != null && !SkillRow.icons[i].isRecycled())
                canvas.drawBitmap(SkillRow.icons[i], null, new Rect(x, r.top + 4, x + 24, r.top + 28), null);
            Drawable.drawText(canvas, SkillSelectScreen.menuLabels[i], x + 28, r.centerY(), HAlign.Left,
                    VAlign.Center, 0xffffffff, 16);
        }
    }
}
