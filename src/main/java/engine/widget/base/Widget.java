package engine.widget.base;

import android.graphics.Canvas;
import android.graphics.Rect;

import engine.core.event.Event;
import engine.event.listener.ActionListener;
import shared.event.model.GameEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The widget base: a box with a size rule (fixed, percent of the parent, fill, wrap), margins,
 * padding, an alignment inside its parent, visibility, a tree of children laid out freely,
 * vertically, horizontally or in a flow, and listeners for taps and for event keys.
 */
public class Widget {
    public static final int FIXED = 0, PERCENT = 1, FILL = 2, WRAP = 3;
    public static final int FREE = 0, VERTICAL = 1, HORIZONTAL = 2, FLOW = 3;

    protected int x, y, width, height;
    protected int widthMode = WRAP, heightMode = WRAP, widthValue, heightValue;
    protected int marginLeft, marginTop, marginRight, marginBottom;
    protected int paddingLeft, paddingTop, paddingRight, paddingBottom;
    protected int gap;
    /** 0 left/top, 1 centre, 2 right/bottom. */
    protected int hAlign, vAlign;
    protected int layout = FREE;
    protected boolean visible = true;
    protected boolean pressed;
    protected Widget parent;
    protected final List<Widget> children = new ArrayList<>();
    protected ActionListener clickListener;
    private final Map<Short, List<ActionListener>> handlers = new HashMap<>();

    public Widget() {
    }

    // ---- tree ----

    public void add(Widget child) {
        if (child.parent != null)
            child.parent.children.remove(child);
        child.parent = this;
        children.add(child);
    }

    public void remove(Widget child) {
        if (children.remove(child))
            child.parent = null;
    }

    public void removeAll() {
        for (Widget c : children)
            c.parent = null;
        children.clear();
    }

    public Widget getParent() {
        return parent;
    }

    @SuppressWarnings("unchecked")
    public <T extends Widget> List<T> getChildren() {
        return (List<T>) children;
    }

    // ---- size, margins, alignment ----

    public void setSize(int w, int h) {
        setWidth(w);
        setHeight(h);
    }

    public void setWidth(int w) {
        widthMode = FIXED;
        widthValue = w;
        width = w;
    }

    public void setHeight(int h) {
        heightMode = FIXED;
        heightValue = h;
        height = h;
    }

    public void setSizePercent(int w, int h) {
        setWidthPercent(w);
        setHeightPercent(h);
    }

    public void setWidthPercent(int w) {
        widthMode = PERCENT;
        widthValue = w;
    }

    public void setHeightPercent(int h) {
        heightMode = PERCENT;
        heightValue = h;
    }

    public void fillParent() {
        fillWidth();
        fillHeight();
    }

    public void fillWidth() {
        widthMode = FILL;
    }

    public void fillHeight() {
        heightMode = FILL;
    }

    public void wrapContent() {
        wrapWidth();
        wrapHeight();
    }

    public void wrapWidth() {
        widthMode = WRAP;
    }

    public void wrapHeight() {
        heightMode = WRAP;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setPadding(int all) {
        setPadding(all, all, all, all);
    }

    public void setPadding(int h, int v) {
        setPadding(h, v, h, v);
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    /** Left/Top give 0, Center 1, Right/Bottom 2, whichever alignment enum carries them. */
    protected static int alignOf(Enum<?> a) {
        String n = a.name().toLowerCase();
        return n.startsWith("center") || n.startsWith("middle") ? 1
                : n.startsWith("right") || n.startsWith("bottom") || n.startsWith("end") ? 2 : 0;
    }

    protected static boolean isVertical(Enum<?> a) {
        String n = a.name().toLowerCase();
        return n.startsWith("top") || n.startsWith("bottom") || n.startsWith("middle");
    }

    public void setAlign(Enum<?> h, Enum<?> v) {
        hAlign = alignOf(h);
        vAlign = alignOf(v);
    }

    public void setHorizontalAlign(Enum<?> h) {
        hAlign = alignOf(h);
    }

    public void setVerticalAlign(Enum<?> v) {
        vAlign = alignOf(v);
    }

    /** One alignment, applied to the axis its constant names. */
    public void setGravity(Enum<?> a) {
        if (isVertical(a))
            vAlign = alignOf(a);
        else
            hAlign = alignOf(a);
    }

    public void setPosition(int x, int y) {
        setMargin(x, y, marginRight, marginBottom);
    }

    // ---- visibility and state ----

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** True when this widget and all its ancestors are visible and it is on the screen's tree. */
    public boolean isDisplayed() {
        Widget w = this;
        while (w.parent != null) {
            if (!w.visible)
                return false;
            w = w.parent;
        }
        return w.visible && w == engine.display.Screen.getInstance().getRoot();
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public Rect getBounds() {
        return new Rect(x, y, x + width, y + height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // ---- listeners ----

    public void setOnClick(ActionListener l) {
        clickListener = l;
    }

    public ActionListener getClickListener() {
        return clickListener;
    }

    /** Registers a listener for an event key: a reply opcode or a local event code. */
    public void addListener(short key, ActionListener l) {
        handlers.computeIfAbsent(key, k -> new ArrayList<>()).add(l);
    }

    /** Hands the event to this widget's listeners for its key, then to its children, topmost first. */
    public boolean deliver(Event e) {
        if (!visible)
            return false;
        for (int i = children.size() - 1; i >= 0 && !e.isConsumed(); i--)
            children.get(i).deliver(e);
        List<ActionListener> list = handlers.get(e.type);
        if (list != null)
            for (ActionListener l : new ArrayList<>(list)) {
                if (e.isConsumed())
                    break;
                l.dispatch(e);
            }
        return e.isConsumed();
    }

    /** The topmost visible widget at (px, py) that takes taps, or null. */
    public Widget findTarget(int px, int py) {
        if (!visible || !getBounds().contains(px, py))
            return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            Widget t = children.get(i).findTarget(px, py);
            if (t != null)
                return t;
        }
        return clickListener != null ? this : null;
    }

    /** A tap: the click listener gets an event whose source is this widget. */
    public void click() {
        if (clickListener != null) {
            GameEvent e = new GameEvent((short) 0);
            e.setOrigin(this);
            clickListener.dispatch(e);
        }
    }

    // ---- layout ----

    /** The size this widget wants for its content, padding included. */
    public int getPreferredWidth() {
        if (widthMode == FIXED)
            return widthValue;
        return measureWidth();
    }

    public int getPreferredHeight() {
        if (heightMode == FIXED)
            return heightValue;
        return measureHeight();
    }

    /** Content width: the widest child, or children side by side in a horizontal layout. */
    protected int measureWidth() {
        int w = 0;
        for (Widget c : children) {
            if (!c.visible)
                continue;
            int cw = (c.widthMode == FIXED || c.widthMode == WRAP ? c.getPreferredWidth() : 0)
                    + c.marginLeft + c.marginRight;
            w = layout == HORIZONTAL ? w + cw + (w > 0 ? gap : 0) : Math.max(w, cw);
        }
        return w + paddingLeft + paddingRight;
    }

    protected int measureHeight() {
        int h = 0;
        for (Widget c : children) {
            if (!c.visible)
                continue;
            int ch = (c.heightMode == FIXED || c.heightMode == WRAP ? c.getPreferredHeight() : 0)
                    + c.marginTop + c.marginBottom;
            h = layout == VERTICAL ? h + ch + (h > 0 ? gap : 0) : Math.max(h, ch);
        }
        return h + paddingTop + paddingBottom;
    }

    private int sizeFor(int mode, int value, int available, int preferred) {
        switch (mode) {
            case FIXED:
                return value;
            case PERCENT:
                return available * value / 100;
            case FILL:
                return available;
            default:
                return preferred;
        }
    }

    /**
     * Places this widget in the area (ax, ay, aw, ah) of its parent, then its children. In a
     * free layout the area is the parent's whole content; in a stacked one it is the slot given.
     */
    public void layout(int ax, int ay, int aw, int ah) {
        width = sizeFor(widthMode, widthValue, aw - marginLeft - marginRight, widthMode == WRAP ? getPreferredWidth() : 0);
        height = sizeFor(heightMode, heightValue, ah - marginTop - marginBottom, heightMode == WRAP ? getPreferredHeight() : 0);
        int freeW = aw - width - marginLeft - marginRight;
        int freeH = ah - height - marginTop - marginBottom;
        x = ax + marginLeft + (hAlign == 1 ? freeW / 2 : hAlign == 2 ? freeW : 0);
        y = ay + marginTop + (vAlign == 1 ? freeH / 2 : vAlign == 2 ? freeH : 0);
        layoutChildren();
    }

    protected void layoutChildren() {
        int cx = x + paddingLeft, cy = y + paddingTop;
        int cw = width - paddingLeft - paddingRight, ch = height - paddingTop - paddingBottom;
        if (layout == FREE) {
            for (Widget c : children)
                if (c.visible)
                    c.layout(cx, cy, cw, ch);
            return;
        }
        if (layout == FLOW) {
            int px = cx, py = cy, rowH = 0;
            for (Widget c : children) {
                if (!c.visible)
                    continue;
                int w = c.getPreferredWidth() + c.marginLeft + c.marginRight;
                if (px > cx && px + w > cx + cw) {
                    px = cx;
                    py += rowH + gap;
                    rowH = 0;
                }
                c.layout(px, py, w, c.getPreferredHeight() + c.marginTop + c.marginBottom);
                px += w + gap;
                rowH = Math.max(rowH, c.height + c.marginTop + c.marginBottom);
            }
            return;
        }
        boolean vertical = layout == VERTICAL;
        // Fixed, wrapped and percent children take their share first; fill children split the rest.
        int used = 0, fills = 0, count = 0;
        for (Widget c : children) {
            if (!c.visible)
                continue;
            count++;
            int mode = vertical ? c.heightMode : c.widthMode;
            if (mode == FILL) {
                fills++;
                used += vertical ? c.marginTop + c.marginBottom : c.marginLeft + c.marginRight;
            } else if (mode == PERCENT)
                used += (vertical ? ch * c.heightValue : cw * c.widthValue) / 100
                        + (vertical ? c.marginTop + c.marginBottom : c.marginLeft + c.marginRight);
            else
                used += vertical ? c.getPreferredHeight() + c.marginTop + c.marginBottom
                        : c.getPreferredWidth() + c.marginLeft + c.marginRight;
        }
        used += Math.max(0, count - 1) * gap;
        int rest = Math.max(0, (vertical ? ch : cw) - used);
        int fillShare = fills > 0 ? rest / fills : 0;
        int pos = vertical ? cy : cx;
        if (fills == 0) {
            int align = vertical ? vAlignContent() : hAlignContent();
            pos += align == 1 ? rest / 2 : align == 2 ? rest : 0;
        }
        for (Widget c : children) {
            if (!c.visible)
                continue;
            int mode = vertical ? c.heightMode : c.widthMode;
            int size;
            if (mode == FILL)
                size = fillShare + (vertical ? c.marginTop + c.marginBottom : c.marginLeft + c.marginRight);
            else if (mode == PERCENT)
                size = (vertical ? ch * c.heightValue : cw * c.widthValue) / 100
                        + (vertical ? c.marginTop + c.marginBottom : c.marginLeft + c.marginRight);
            else
                size = vertical ? c.getPreferredHeight() + c.marginTop + c.marginBottom
                        : c.getPreferredWidth() + c.marginLeft + c.marginRight;
            if (vertical) {
                int saved = c.heightMode == PERCENT ? c.heightValue : -1;
                if (saved >= 0) {
                    c.heightMode = FIXED;
                    c.heightValue = size - c.marginTop - c.marginBottom;
                }
                c.layout(cx, pos, cw, size);
                if (saved >= 0) {
                    c.heightMode = PERCENT;
                    c.heightValue = saved;
                }
            } else {
                int saved = c.widthMode == PERCENT ? c.widthValue : -1;
                if (saved >= 0) {
                    c.widthMode = FIXED;
                    c.widthValue = size - c.marginLeft - c.marginRight;
                }
                c.layout(pos, cy, size, ch);
                if (saved >= 0) {
                    c.widthMode = PERCENT;
                    c.widthValue = saved;
                }
            }
            pos += size + gap;
        }
    }

    /** Where a stacked layout puts its children along its axis when they leave room; 0 start. */
    protected int hAlignContent() {
        return 0;
    }

    protected int vAlignContent() {
        return 0;
    }

    // ---- drawing ----

    public void draw(Canvas canvas) {
        if (!visible)
            return;
        onDraw(canvas);
        for (Widget c : new ArrayList<>(children))
            c.draw(canvas);
    }

    /** Draws this widget's own content: background and skin, text or image. */
    protected void onDraw(Canvas canvas) {
    }
}
