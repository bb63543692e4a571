/*
 * Renders one level toggle cell and carries its on/off state and its cost. UpgradeScreen builds
 * five of these for levels 0 to 4 and sets enabled from its toggle mask; draw reads that flag to
 * pick the icon pair, and SlotClickListener reads it and getCost before sending a request.
 */
package app.trade;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.graphics.Format;
import com.game.app.App;
import com.game.app.R;
import engine.layout.CellRenderer;
import engine.widget.grid.GridCell;

final class LevelSlot extends CellRenderer {
    /**
     * Set only from outside, by UpgradeScreen.refreshSlots; it picks the on or off images in draw
     * and is checked by SlotClickListener and ConfirmListener.
     */
    boolean enabled;

    /**
     * Labels, costs and both icon-id arrays are all indexed by level, so each must keep five
     * entries in the same order.
     */
    static final String[] labels = new String[]{App.getInstance().getString(R.string.iX), App.getInstance().getString(R.string.iY), App.getInstance().getString(R.string.iZ), App.getInstance().getString(R.string.ja), App.getInstance().getString(R.string.jb)};
    static final int[] costs = new int[]{8000, 10000, 20000, 40000, 60000};
    static final short[] offIconIds = new short[]{1106, 1107, 1108, 1109, 1110};
    static final short[] onIconIds = new short[]{1101, 1102, 1103, 1104, 1105};
    /**
     * Both badges are static, so they are loaded by the first instance built and then shared by
     * all five cells.
     */
    static Bitmap offBadge = null;
    static Bitmap onBadge = null;

    byte level;
    Bitmap offIcon = null;
    Bitmap onIcon = null;

    /**
     * levelIndex must be 0 to 4; a larger value fails on the icon-id arrays before any field is
     * set.
     */
    LevelSlot(byte levelIndex) {
        this.offIcon = Format.loadBitmap(offIconIds[levelIndex]);
        this.onIcon = Format.loadBitmap(onIconIds[levelIndex]);

        if (offBadge == null)
            offBadge = Format.loadBitmap(119);

        if (onBadge == null)
            onBadge = Format.loadBitmap(118);

        level = levelIndex;
    }

    @Override
    public final void draw(Canvas canvas, GridCell cell) {
        Rect bounds = cell.getBounds();
        int centerX = bounds.centerX();
        int centerY = bounds.centerY();

        // Flag 1 turns on anti-aliasing, and the color -1 is opaque white.
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setTextSize(16.0f);

        Rect textBounds = new Rect();

        if (enabled) {
            // Halving with >> 1 centres the image: a 64-wide icon in a cell centred at x=100 is
            // drawn from x=68.
            int iconX = centerX - (onIcon.getWidth() >> 1);
            int iconY = centerY - (onIcon.getHeight() >> 1);
            canvas.drawBitmap(onIcon, iconX, iconY, null);

            int badgeX = centerX - (onBadge.getWidth() >> 1);
            int badgeY = centerY - (onBadge.getHeight() >> 1);
            canvas.drawBitmap(onBadge, badgeX, badgeY, null);
        } else {
            int iconX = centerX - (offIcon.getWidth() >> 1);
            int iconY = centerY - (offIcon.getHeight() >> 1);
            canvas.drawBitmap(offIcon, iconX, iconY, null);

            int badgeX = centerX - (offBadge.getWidth() >> 1);
            int badgeY = centerY - (offBadge.getHeight() >> 1);
            canvas.drawBitmap(offBadge, badgeX, badgeY, null);
        }

        String label = labels[level];
        paint.getTextBounds(label, 0, label.length(), textBounds);
        int labelX = centerX - (textBounds.width() >> 1);
        // The baseline sits one text height below the cell top, so the level label stays inside
        // the top edge.
        int labelY = bounds.top + textBounds.height();
        canvas.drawText(label, labelX, labelY, paint);

        String costLabel = App.getInstance().getString(R.string.jc) + costs[level];
        paint.getTextBounds(costLabel, 0, costLabel.length(), textBounds);
        int costX = centerX - (textBounds.width() >> 1);
        // The cost line's baseline is 5 pixels above the cell bottom, below the centred icon and
        // badge.
        int costY = bounds.bottom - 5;
        canvas.drawText(costLabel, costX, costY, paint);
    }

    final int getCost() {
        return costs[level];
    }
}
