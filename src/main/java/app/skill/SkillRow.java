package app.skill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.TextBlock;

/**
 * One row of the skill list: background and border, the skill icon, the label and amount, the
 * legend icon of its id and the detail line. SkillSelectScreen.bindData sets the fields; the row
 * shows them from its next layout on.
 */
final class SkillRow extends Panel {
    static Bitmap icon = null;
    static Bitmap[] icons = null;
    static Bitmap background = null;
    static Bitmap border = null;

    String label = "";
    int amount;
    byte id;
    String detail = "";

    final Label nameLabel = new Label("", 0xffffffff, 20);
    final Label amountLabel = new Label("", 0xffffff00, 18);
    final TextBlock detailText = new TextBlock("", 0xff00ff00, 16);

    SkillRow() {
        setSize(330, 64);
        setMargins(3, 3, 0, 0);
        nameLabel.setPosition(64, 6);
        add(nameLabel);
        amountLabel.setPosition(260, 8);
        add(amountLabel);
        detailText.setPosition(64, 36);
        add(detailText);
    }

    @Override
    public void layout(int ax, int ay, int aw, int ah) {
        nameLabel.setText(label);
        amountLabel.setText(String.valueOf(amount));
        detailText.setText(detail);
        super.layout(ax, ay, aw, ah);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect r = getBounds();
        blit(canvas, background, r);
        blit(canvas, border, r);
        blit(canvas, icon, new Rect(r.left + 8, r.top + 8, r.left + 56, r.top + 56));
        if (icons != null && id >= 0 && id < icons.length)
            blit(canvas, icons[id], new Rect(r.right - 32, r.top + 36, r.right - 8, r.top + 60));
        super.onDraw(canvas);
    }

    private static void blit(Canvas canvas, Bitmap b, Rect r) {
        if (b != null && !b.isRecycled())
            canvas.drawBitmap(b, null, r, null);
    }
}
