package engine.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import engine.widget.base.Widget;
import engine.widget.grid.GridCell;

/**
 * What a widget draws as its background, skin, image or content, and top of the drawable chain:
 * a colour fill or gradient with rounded corners and a border, a bitmap (a second one while the
 * widget is pressed) placed by scale mode and alignment, an Android drawable shown up to a
 * progress, a line, and a text. Each name below only sets the parts it uses.
 */
public class Drawable implements Sized {
    /** Scale modes: the natural size, stretched over the bounds, fitted keeping the shape, tiled. */
    public static final byte NONE = -1, STRETCH = 0, FIT = 1, TILE = 2;

    /** The natural size: of the bitmap or the text; 0 when the drawable takes any size. */
    public int width, height;
    protected int fillColor, borderColor, borderWidth = 1, radius;
    protected int[] gradient;
    protected boolean vertical;
    protected Shader shader;
    protected Bitmap image, pressedImage;
    protected byte scaleMode = FIT;
    /** 0 left/top, 1 centre, 2 right/bottom. */
    protected int hAlign = 1, vAlign = 1;
    protected android.graphics.drawable.Drawable resource;
    protected int max, progress;
    protected int line, lineInset;
    protected String text;
    protected int textColor = 0xFFFFFFFF, textSize = 18;
    /** How far draw(Canvas, Widget) has handed the call down: 0 not, 1 grid cell, 2 widget. */
    private int route;

    public Drawable() {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Called once a frame by the widget that shows this drawable; for drawables that change. */
    public void update() {
    }

    /** Draws at the natural size from the canvas origin. */
    public void draw(Canvas canvas) {
        drawIn(canvas, new Rect(0, 0, width, height), null);
    }

    /**
     * Draws into the widget's bounds. Whichever of the three widget overloads a caller picks,
     * the call reaches the one a subclass overrides: this one hands the widget to the narrower
     * overloads in turn (grid cell, then widget), and those not overridden come back here.
     */
    public void draw(Canvas canvas, Widget widget) {
        int r = route;
        boolean cell = r == 0 && widget instanceof GridCell;
        if (!cell && (r > 1 || !(widget instanceof engine.ui.base.Widget))) {
            drawIn(canvas, widget.getBounds(), widget);
            return;
        }
        route = cell ? 1 : 2;
        try {
            if (cell)
                draw(canvas, (GridCell) widget);
            else
                draw(canvas, (engine.ui.base.Widget) widget);
        } finally {
            route = r;
        }
    }

    public void draw(Canvas canvas, engine.ui.base.Widget widget) {
        draw(canvas, (Widget) widget);
    }

    public void draw(Canvas canvas, GridCell cell) {
        draw(canvas, (Widget) cell);
    }

    /** Draws every part that is set into r; the pressed bitmap when the widget is pressed. */
    protected void drawIn(Canvas canvas, Rect r, Widget widget) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF f = new RectF(r);
        if (gradient != null) {
            if (shader == null)
                shader = new LinearGradient(0, 0, vertical ? 0 : 1, vertical ? 1 : 0, gradient, null,
                        Shader.TileMode.CLAMP);
            Matrix m = new Matrix();
            m.setScale(Math.max(1, r.width()), Math.max(1, r.height()));
            m.postTranslate(r.left, r.top);
            shader.setLocalMatrix(m);
            p.setShader(shader);
            canvas.drawRoundRect(f, radius, radius, p);
            p.setShader(null);
        } else if (line > 0) {
            p.setColor(fillColor);
            canvas.drawRect(r.left + lineInset, r.top, r.right - lineInset, r.top + line, p);
        } else if ((fillColor >>> 24) != 0) {
            p.setColor(fillColor);
            canvas.drawRoundRect(f, radius, radius, p);
        }
        Bitmap b = pressedImage != null && widget != null && widget.isPressed() ? pressedImage : image;
        int textLeft = r.left;
        if (b != null && !b.isRecycled())
            textLeft = drawBitmap(canvas, b, r, p);
        if (resource != null) {
            canvas.save();
            if (max > 0)
                canvas.clipRect(r.left, r.top,
                        r.left + r.width() * Math.max(0, Math.min(progress, max)) / max, r.bottom);
            resource.setBounds(r);
            resource.draw(canvas);
            canvas.restore();
        }
        if (text != null) {
            int left = hAlign == 0 && b != null ? textLeft + 4 : r.left;
            int x = hAlign == 0 ? left : hAlign == 1 ? r.centerX() : r.right;
            int y = vAlign == 0 ? r.top : vAlign == 1 ? r.centerY() : r.bottom;
            text(canvas, text, x, y, hAlign, vAlign, textColor, textSize);
        }
        if ((borderColor >>> 24) != 0 && borderWidth > 0) {
            p.setColor(borderColor);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(borderWidth);
            f.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawRoundRect(f, radius, radius, p);
        }
    }

    /** Places the bitmap by the scale mode and alignment; returns the right edge it drew to. */
    private int drawBitmap(Canvas canvas, Bitmap b, Rect r, Paint p) {
        int bw = b.getWidth(), bh = b.getHeight();
        if (scaleMode == STRETCH) {
            canvas.drawBitmap(b, null, r, p);
            return r.right;
        }
        canvas.save();
        canvas.clipRect(r);
        if (scaleMode == TILE) {
            for (int y = r.top; bh > 0 && y < r.bottom; y += bh)
                for (int x = r.left; bw > 0 && x < r.right; x += bw)
                    canvas.drawBitmap(b, x, y, p);
            canvas.restore();
            return r.right;
        }
        int w = bw, h = bh;
        if (scaleMode == FIT && bw > 0 && bh > 0) {
            float s = Math.min(r.width() / (float) bw, r.height() / (float) bh);
            w = (int) (bw * s);
            h = (int) (bh * s);
        }
        int x = r.left + (r.width() - w) * hAlign / 2;
        int y = r.top + (r.height() - h) * vAlign / 2;
        canvas.drawBitmap(b, null, new Rect(x, y, x + w, y + h), p);
        canvas.restore();
        return x + w;
    }

    /**
     * Draws text anchored at (x, y) by the alignments (HAlign/VAlign constants: Left, Center,
     * Right, Top, Bottom) and returns the drawn width.
     */
    public static int drawText(Canvas canvas, String text, int x, int y, Enum<?> h, Enum<?> v,
            int color, int size) {
        return text(canvas, text, x, y, Widget.alignOf(h), Widget.alignOf(v), color, size);
    }

    private static int text(Canvas canvas, String text, int x, int y, int h, int v, int color, int size) {
        Paint p = textPaint(color, size);
        int w = (int) p.measureText(text);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        int base = v == 0 ? y - fm.ascent : v == 1 ? y - (fm.ascent + fm.descent) / 2 : y - fm.descent;
        canvas.drawText(text, x - w * h / 2, base, p);
        return w;
    }

    private static Paint textPaint(int color, int size) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextSize(size);
        return p;
    }

    // ---- the parts ----

    /** The fill colour (ARGB); for text drawables the text colour. */
    public void setColor(int color) {
        if (text != null)
            textColor = color;
        else
            fillColor = color;
    }

    public void setText(String text) {
        this.text = text;
        measureText();
    }

    public void setTextSize(int size) {
        textSize = size;
        measureText();
    }

    private void measureText() {
        if (text == null)
            return;
        Paint p = textPaint(textColor, textSize);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        width = (int) p.measureText(text);
        height = fm.descent - fm.ascent > 0 ? fm.descent - fm.ascent : textSize;
    }

    /** The bitmaps shown normally and while pressed (pressed may be null). */
    protected void setBitmaps(Bitmap normal, Bitmap pressed) {
        image = normal;
        pressedImage = pressed;
        width = normal == null ? 0 : normal.getWidth();
        height = normal == null ? 0 : normal.getHeight();
    }

    /** NONE (-1) natural size, STRETCH (0), FIT (1, the default), TILE (2). */
    public void setScaleMode(byte mode) {
        scaleMode = mode;
    }

    public void setHAlign(Enum<?> h) {
        hAlign = Widget.alignOf(h);
    }

    public void setVAlign(Enum<?> v) {
        vAlign = Widget.alignOf(v);
    }

    public void setVerticalAlign(Enum<?> v) {
        setVAlign(v);
    }

    /** One alignment, applied to the axis its constant names (Top/Bottom are vertical). */
    public void setAlign(Enum<?> a) {
        if (Widget.isVertical(a))
            vAlign = Widget.alignOf(a);
        else
            hAlign = Widget.alignOf(a);
    }
}
