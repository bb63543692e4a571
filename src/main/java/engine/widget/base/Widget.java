package engine.widget.base;

import android.graphics.Canvas;
import android.graphics.Rect;

import engine.core.event.Event;
import engine.display.Screen;
import engine.event.listener.ActionListener;
import engine.graphics.Drawable;
import engine.graphics.Sized;
import engine.task.ActionTask;
import engine.task.context.GameContext;
import shared.event.model.GameEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The widget base, top of the widget-base chain: a box with a size rule (fixed, percent of the
 * parent, fill, wrap), margins, padding, an alignment in its parent, visibility, a background,
 * content and overlay drawable, a tree of children laid out freely, vertically, horizontally,
 * in a flow or piled against their edges (scrolled when scrollable), gesture listeners (tap,
 * press, hold, drop) and listeners for event keys. Every member common to widgets is here;
 * synonyms delegate to one method.
 */
public class Widget implements GameContext, ActionTask, Sized {
    public static final int FIXED = 0, PERCENT = 1, FILL = 2, WRAP = 3;
    public static final int FREE = 0, VERTICAL = 1, HORIZONTAL = 2, FLOW = 3, BORDER = 4, DOCK = 5, STACK = 6;
    /** Event types of gestures; a drop also reaches the listeners registered for key DROP. */
    public static final short CLICK = 0, PRESS = 1, DROP = 2, HOLD = 3;

    protected int x, y, width, height;
    protected int widthMode = WRAP, heightMode = WRAP, widthValue, heightValue, minHeight;
    protected int marginLeft, marginTop, marginRight, marginBottom;
    protected int paddingLeft, paddingTop, paddingRight, paddingBottom;
    /** Moves the widget inwards from the edges it is aligned to. */
    protected int offsetX, offsetY;
    protected int gap;
    /** 0 left/top, 1 centre, 2 right/bottom. */
    protected int hAlign, vAlign;
    protected int layout = FREE;
    protected boolean visible = true;
    protected boolean pressed, touchable, draggable, scrollable, clip;
    protected int scrollY;
    protected Widget parent;
    protected final List<Widget> children = new ArrayList<>();
    protected Drawable background, overlay;
    /** A drawable (or other value) shown inside the widget, or a content widget among the children. */
    protected Object content;
    protected int type;
    private final ActionListener[] gestures = new ActionListener[4];
    private final Map<Short, List<ActionListener>> handlers = new HashMap<>();

    public Widget() {
    }

    public Widget(Drawable background, Drawable content) {
        this.background = background;
        this.content = content;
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
        if (content == child)
            content = null;
    }

    public void removeAll() {
        for (Widget c : children)
            c.parent = null;
        children.clear();
        if (content instanceof Widget)
            content = null;
    }

    public Widget getParent() {
        return parent;
    }

    @SuppressWarnings("unchecked")
    public <T extends Widget> List<T> getChildren() {
        return (List<T>) children;
    }

    @SuppressWarnings("unchecked")
    public <T extends Widget> T getChild(int index) {
        return (T) children.get(index);
    }

    // ---- size ----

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

    public void setPreferredWidth(int w) {
        setWidth(w);
    }

    public void setMinHeight(int h) {
        minHeight = h;
    }

    public void setSizePercent(int w, int h) {
        setWidthPercent(w);
        setHeightPercent(h);
    }

    public void setPercentSize(int w, int h) {
        setSizePercent(w, h);
    }

    public void setWidthPercent(int w) {
        widthMode = PERCENT;
        widthValue = w;
    }

    public void setPercentWidth(int w) {
        setWidthPercent(w);
    }

    public void setHeightPercent(int h) {
        heightMode = PERCENT;
        heightValue = h;
    }

    public void setPercentHeight(int h) {
        setHeightPercent(h);
    }

    /** Takes the parent's whole content area, or in a stacked layout the room the others leave. */
    public void fillParent() {
        fillWidth();
        fillHeight();
    }

    public void setFillParent() {
        fillParent();
    }

    public void matchParentSize() {
        fillParent();
    }

    public void fitToCell() {
        fillParent();
    }

    public void fillRemaining() {
        fillParent();
    }

    public void fillRest() {
        fillParent();
    }

    public void expand() {
        fillParent();
    }

    public void fillWidth() {
        widthMode = FILL;
    }

    public void setFillWidth() {
        fillWidth();
    }

    public void matchParentWidth() {
        fillWidth();
    }

    public void matchWidth() {
        fillWidth();
    }

    public void fillHeight() {
        heightMode = FILL;
    }

    public void setFillHeight() {
        fillHeight();
    }

    public void matchParentHeight() {
        fillHeight();
    }

    public void matchHeight() {
        fillHeight();
    }

    /** Sizes the widget to its content. */
    public void wrapContent() {
        wrapWidth();
        wrapHeight();
    }

    public void setWrapContent() {
        wrapContent();
    }

    public void autoSize() {
        wrapContent();
    }

    public void setAutoSize() {
        wrapContent();
    }

    public void fitContent() {
        wrapContent();
    }

    public void pack() {
        wrapContent();
    }

    public void wrapWidth() {
        widthMode = WRAP;
    }

    public void setWrapWidth() {
        wrapWidth();
    }

    public void autoWidth() {
        wrapWidth();
    }

    public void setAutoWidth() {
        wrapWidth();
    }

    public void wrapHeight() {
        heightMode = WRAP;
    }

    public void setWrapHeight() {
        wrapHeight();
    }

    public void autoHeight() {
        wrapHeight();
    }

    public void setAutoHeight() {
        wrapHeight();
    }

    public void fitHeight() {
        wrapHeight();
    }

    /** Whether w sizes itself to its content on both axes (no size rule was set). */
    protected static boolean wrapsContent(Widget w) {
        return w.widthMode == WRAP && w.heightMode == WRAP;
    }

    // ---- margins, padding, gap ----

    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    public void setMargin(int h, int v) {
        setMargin(h, v, h, v);
    }

    public void setMargins(int left, int top, int right, int bottom) {
        setMargin(left, top, right, bottom);
    }

    public void setMarginHV(int h, int v) {
        setMargin(h, v);
    }

    /** Places the widget at (x, y) from its parent's content corner. */
    public void setPosition(int x, int y) {
        setMargin(x, y, marginRight, marginBottom);
    }

    public void setOffset(int dx, int dy) {
        offsetX = dx;
        offsetY = dy;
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

    public void setPaddingHV(int h, int v) {
        setPadding(h, v);
    }

    public void setPaddingAll(int all) {
        setPadding(all);
    }

    public void setInsets(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    public void setInsets(int h, int v) {
        setPadding(h, v);
    }

    public void setInset(int all) {
        setPadding(all);
    }

    public void setBorderWidth(int w) {
        setPadding(w);
    }

    /** The room between stacked or flowing children. */
    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setGap(int h, int v) {
        setGap(layout == VERTICAL ? v : h);
    }

    public void setSpacing(int gap) {
        setGap(gap);
    }

    public void setSpacing(int h, int v) {
        setGap(h, v);
    }

    // ---- alignment ----

    /** Left/Top give 0, Center/Middle 1, Right/Bottom/End 2, whichever alignment enum carries them. */
    public static int alignOf(Enum<?> a) {
        String n = a == null ? "" : a.name().toLowerCase();
        return n.startsWith("center") || n.startsWith("middle") ? 1
                : n.startsWith("right") || n.startsWith("bottom") || n.startsWith("end") ? 2 : 0;
    }

    public static boolean isVertical(Enum<?> a) {
        String n = a.name().toLowerCase();
        return n.startsWith("top") || n.startsWith("bottom") || n.startsWith("middle")
                || a.getDeclaringClass().getSimpleName().startsWith("V");
    }

    public void setAlign(Enum<?> h, Enum<?> v) {
        hAlign = alignOf(h);
        vAlign = alignOf(v);
    }

    public void setAlignment(Enum<?> h, Enum<?> v) {
        setAlign(h, v);
    }

    public void setAnchor(Enum<?> h, Enum<?> v) {
        setAlign(h, v);
    }

    /** One alignment, applied to the axis its constant names. */
    public void setGravity(Enum<?> a) {
        if (isVertical(a))
            vAlign = alignOf(a);
        else
            hAlign = alignOf(a);
    }

    public void setAlign(Enum<?> a) {
        setGravity(a);
    }

    public void setHorizontalAlign(Enum<?> h) {
        hAlign = alignOf(h);
    }

    public void setHAlign(Enum<?> h) {
        setHorizontalAlign(h);
    }

    public void setVerticalAlign(Enum<?> v) {
        vAlign = alignOf(v);
    }

    public void setVAlign(Enum<?> v) {
        setVerticalAlign(v);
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
        return w.visible && w == Screen.getInstance().getRoot();
    }

    /** As an action task: active while on the screen. */
    @Override
    public boolean isActive() {
        return isDisplayed();
    }

    @Override
    public void deactivate() {
        setVisible(false);
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public int getType() {
        return type;
    }

    public Rect getBounds() {
        return new Rect(x, y, x + width, y + height);
    }

    public Rect getScreenBounds() {
        return getBounds();
    }

    public Rect getScreenRect() {
        return getBounds();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // ---- drawables ----

    public void setBackground(Drawable d) {
        background = d;
    }

    public void setSkin(Drawable d) {
        setBackground(d);
    }

    /** The drawable shown inside the padding, over the background. */
    public void setImage(Drawable d) {
        setContent(d);
    }

    public void setDrawable(Drawable d) {
        setImage(d);
    }

    public void setRenderer(Drawable d) {
        setImage(d);
    }

    /** A widget becomes the one content child; anything else is shown (if a drawable) as the image. */
    public void setContent(Object c) {
        if (content instanceof Widget)
            remove((Widget) content);
        content = c;
        if (c instanceof Widget)
            add((Widget) c);
    }

    /** Drawn over the content and the children. */
    public void setOverlay(Drawable d) {
        overlay = d;
    }

    public void setForeground(Drawable d) {
        setOverlay(d);
    }

    public void setFrame(Drawable d) {
        setOverlay(d);
    }

    @SuppressWarnings("unchecked")
    public <T> T getContent() {
        return (T) content;
    }

    public <T> T getImage() {
        return getContent();
    }

    public <T> T getDrawable() {
        return getContent();
    }

    public <T> T getRenderer() {
        return getContent();
    }

    @SuppressWarnings("unchecked")
    public <T> T getOverlay() {
        return (T) overlay;
    }

    // ---- gesture listeners ----

    /** The listener of taps: unconsumed, the event goes on to the ancestors' tap listeners. */
    public void setOnClick(ActionListener l) {
        gestures[CLICK] = l;
    }

    public void setOnClickListener(ActionListener l) {
        setOnClick(l);
    }

    public void setClickListener(ActionListener l) {
        setOnClick(l);
    }

    public void setListener(ActionListener l) {
        setOnClick(l);
    }

    public void setTapListener(ActionListener l) {
        setOnClick(l);
    }

    public void setActionListener(ActionListener l) {
        setOnClick(l);
    }

    /** The listener of touch-downs. */
    public void setOnPress(ActionListener l) {
        gestures[PRESS] = l;
    }

    public void setOnPressListener(ActionListener l) {
        setOnPress(l);
    }

    public void setPressListener(ActionListener l) {
        setOnPress(l);
    }

    public void setOnTouch(ActionListener l) {
        setOnPress(l);
    }

    public void setTouchListener(ActionListener l) {
        setOnPress(l);
    }

    /** The listener of long presses; a long press that reaches one is not also a tap. */
    public void setOnLongClick(ActionListener l) {
        gestures[HOLD] = l;
    }

    public void setOnHold(ActionListener l) {
        setOnLongClick(l);
    }

    public void setOnLongPress(ActionListener l) {
        setOnLongClick(l);
    }

    /** The listener of drops on this widget; the event's origin is the dragged widget. */
    public void setOnDrop(ActionListener l) {
        gestures[DROP] = l;
    }

    /** Makes the widget take taps even with no listener, so they go no further. */
    public void enableTouch() {
        touchable = true;
    }

    /** Moving a finger that pressed this widget drags it; see Screen.startDrag. */
    public void makeDraggable() {
        draggable = true;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** Whether a touch here stops at this widget: it has a gesture listener or is touchable. */
    protected boolean takesTouch() {
        if (touchable || draggable || scrollable || handlers.containsKey(DROP))
            return true;
        for (ActionListener l : gestures)
            if (l != null)
                return true;
        return false;
    }

    /**
     * The topmost visible widget at (px, py) that takes touches, or null. Children drawn outside
     * these bounds (no clipping) are found there too, as they are drawn.
     */
    public Widget findTarget(int px, int py) {
        boolean inside = getBounds().contains(px, py);
        if (!visible || !inside && clip)
            return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            Widget t = children.get(i).findTarget(px, py);
            if (t != null)
                return t;
        }
        return inside && takesTouch() ? this : null;
    }

    /** A tap on this widget. */
    public void click() {
        fire(CLICK, this);
    }

    /** A touch-down on this widget. */
    public void press() {
        fire(PRESS, this);
    }

    /** A long press on this widget; true when a listener took it. */
    public boolean hold() {
        return fire(HOLD, this);
    }

    /** A drop of source on this widget. */
    public void drop(Widget source) {
        fire(DROP, source);
    }

    /**
     * Hands an event of the gesture, from origin, to this widget's listener of that gesture
     * (and for drops to its DROP key listeners), then to its ancestors', until one consumes it.
     */
    private boolean fire(short kind, Widget origin) {
        GameEvent e = new GameEvent(kind);
        e.setOrigin(origin);
        boolean ran = false;
        for (Widget w = this; w != null && !e.isConsumed(); w = w.parent) {
            ActionListener l = w.gestures[kind];
            if (l != null) {
                ran = true;
                l.dispatch(e);
            }
            if (kind == DROP)
                ran |= w.runHandlers(e);
        }
        Screen.getInstance().invalidate();
        return ran;
    }

    // ---- event keys ----

    /** Registers a listener for an event key: a reply opcode, a local event code or DROP. */
    public void addListener(short key, ActionListener l) {
        handlers.computeIfAbsent(key, k -> new ArrayList<>()).add(l);
    }

    public void addEventListener(short key, ActionListener l) {
        addListener(key, l);
    }

    public void addHandler(short key, ActionListener l) {
        addListener(key, l);
    }

    public void registerHandler(short key, ActionListener l) {
        addListener(key, l);
    }

    public void listen(short key, ActionListener l) {
        addListener(key, l);
    }

    public void addPacketListener(short key, ActionListener l) {
        addListener(key, l);
    }

    public void addButton(short key, ActionListener l) {
        addListener(key, l);
    }

    /**
     * Hands the event to the visible tree under this widget, topmost first, then to its own
     * listeners; true when one of them listens for it.
     */
    public boolean deliver(Event e) {
        if (!visible)
            return false;
        boolean heard = false;
        for (int i = children.size() - 1; i >= 0 && !e.isConsumed(); i--)
            if (i < children.size())
                heard |= children.get(i).deliver(e);
        return runHandlers(e) | heard;
    }

    /** Hands the event to this widget's own listeners of its key until one consumes it; false when there are none. */
    public boolean runHandlers(Event e) {
        List<ActionListener> list = handlers.get(e.type);
        if (list == null)
            return false;
        for (ActionListener l : new ArrayList<>(list)) {
            if (e.isConsumed())
                break;
            l.dispatch(e);
        }
        return true;
    }

    // ---- scrolling ----

    /** Lets a finger drag the content up and down; the content is clipped to the bounds. */
    public void setScrollable(boolean on) {
        scrollable = on;
        clip |= on;
    }

    public void setScrollable() {
        setScrollable(true);
    }

    public void enableScroll() {
        setScrollable(true);
    }

    public void enableScrolling() {
        setScrollable(true);
    }

    public void setVerticalScroll() {
        setScrollable(true);
    }

    public void setVerticalScroll(boolean on) {
        setScrollable(on);
    }

    /** Scrolls by dy pixels (positive shows content further down); false when not scrollable. */
    public boolean scrollBy(int dy) {
        if (!scrollable)
            return false;
        scrollY += dy;
        return true;
    }

    /** Draws the children only inside this widget's bounds. */
    public void clipChildren() {
        clip = true;
    }

    // ---- frame tick ----

    /** Runs once a frame while on the screen: updates the drawables, then ticks the visible children. */
    public void tick() {
        if (background != null)
            background.update();
        if (content instanceof Drawable)
            ((Drawable) content).update();
        if (overlay != null)
            overlay.update();
        for (Widget c : new ArrayList<>(children))
            if (c.visible)
                c.tick();
    }

    // ---- layout ----

    /** The size this widget wants, padding included. */
    public int getPreferredWidth() {
        return widthMode == FIXED ? widthValue : measureWidth();
    }

    public int getPreferredHeight() {
        return Math.max(minHeight, heightMode == FIXED ? heightValue : measureHeight());
    }

    /**
     * Content width, padding included: the widest child, or the children side by side in a row
     * or flow, and at least the natural width of the content drawable; the background's natural
     * width is the least for the whole widget, padding and all (as a skin's is). In a
     * free layout the children aligned left, centre and right do not overlap (nor, in height,
     * those aligned top, middle and bottom).
     */
    protected int measureWidth() {
        int w = 0;
        boolean row = layout == HORIZONTAL || layout == FLOW || layout == DOCK;
        int[] side = new int[3];
        for (Widget c : children) {
            if (!c.visible)
                continue;
            int cw = (c.widthMode == FIXED || c.widthMode == WRAP ? c.getPreferredWidth() : 0)
                    + c.marginLeft + c.marginRight;
            w = row ? w + cw + (w > 0 ? gap : 0) : Math.max(w, cw);
            side[c.hAlign] = Math.max(side[c.hAlign], cw);
        }
        if (layout == FREE)
            w = Math.max(w, side[0] + side[1] + side[2]);
        return Math.max(Math.max(w, natural(content, true)) + paddingLeft + paddingRight, natural(background, true));
    }

    /** Content height, padding included: the tallest child, the children stacked, or the rows of a flow at this width. */
    protected int measureHeight() {
        int h = 0;
        if (layout == FLOW) {
            int limit = width > 0 ? width - paddingLeft - paddingRight : Integer.MAX_VALUE;
            int rowW = 0, rowH = 0;
            for (Widget c : children) {
                if (!c.visible)
                    continue;
                int cw = c.getPreferredWidth() + c.marginLeft + c.marginRight;
                if (rowW > 0 && rowW + cw > limit) {
                    h += rowH + gap;
                    rowW = rowH = 0;
                }
                rowW += cw + gap;
                rowH = Math.max(rowH, c.getPreferredHeight() + c.marginTop + c.marginBottom);
            }
            h += rowH;
        } else {
            int[] side = new int[3];
            for (Widget c : children) {
                if (!c.visible)
                    continue;
                int ch = (c.heightMode == FIXED || c.heightMode == WRAP ? c.getPreferredHeight() : 0)
                        + c.marginTop + c.marginBottom;
                h = layout == VERTICAL || layout == STACK ? h + ch + (h > 0 ? gap : 0) : Math.max(h, ch);
                side[c.vAlign] = Math.max(side[c.vAlign], ch);
            }
            if (layout == FREE)
                h = Math.max(h, side[0] + side[1] + side[2]);
        }
        return Math.max(Math.max(h, natural(content, false)) + paddingTop + paddingBottom, natural(background, false));
    }

    /** The natural width (or height) of a drawable, 0 for anything else. */
    private static int natural(Object d, boolean across) {
        return d instanceof Drawable ? across ? ((Drawable) d).getWidth() : ((Drawable) d).getHeight() : 0;
    }

    private static int sizeFor(int mode, int value, int available, int preferred) {
        switch (mode) {
            case FIXED:
                return value;
            case PERCENT:
                return available * value / 100;
            case FILL:
                return Math.max(0, available);
            default:
                return preferred;
        }
    }

    /**
     * Places this widget in the area (ax, ay, aw, ah) its parent gives it, then its children. In
     * a free layout the area is the parent's whole content; in a stacked one it is the slot given.
     * Percent sizes are of the whole area, as in a stacked layout; fill takes the area less this
     * widget's margins; a width sized to the content is at most the area's, so a wrapping flow
     * wraps there, and so is the height of a scrolling widget, which scrolls the rest. A widget
     * aligned right (bottom) keeps its left (top) margin from that edge too: a position counts
     * from the corner the widget is aligned to.
     */
    public void layout(int ax, int ay, int aw, int ah) {
        int availW = aw - marginLeft - marginRight, availH = ah - marginTop - marginBottom;
        int wMode = mode(false), hMode = mode(true);
        width = sizeFor(wMode, widthValue, wMode == PERCENT ? aw : availW,
                wMode == WRAP ? Math.min(getPreferredWidth(), Math.max(0, availW)) : 0);
        int wanted = hMode == WRAP ? getPreferredHeight() : 0;
        height = sizeFor(hMode, heightValue, hMode == PERCENT ? ah : availH,
                scrollable ? Math.min(wanted, Math.max(0, availH)) : wanted);
        height = Math.max(height, minHeight);
        x = ax + (hAlign == 2 ? 0 : marginLeft) + place(hAlign, availW - width, offsetX);
        y = ay + (vAlign == 2 ? 0 : marginTop) + place(vAlign, availH - height, offsetY);
        if (!scrollable) {
            layoutChildren();
            return;
        }
        // Lays the children out shifted by the scroll, then keeps the scroll within the content.
        int max = Math.max(0, layoutScrolled() - (height - paddingTop - paddingBottom));
        int clamped = Math.max(0, Math.min(scrollY, max));
        if (clamped != scrollY) {
            scrollY = clamped;
            layoutScrolled();
        }
    }

    /**
     * The size rule on an axis as the layout applies it: a widget sized to its content that holds
     * a child sized in percent of it, or filling it, on that axis takes the room it is given, as
     * fill does, and the child takes its share of that room.
     */
    private int mode(boolean vertical) {
        int mode = vertical ? heightMode : widthMode;
        if (mode == WRAP)
            for (Widget c : children) {
                int m = vertical ? c.heightMode : c.widthMode;
                if (c.visible && (m == PERCENT || m == FILL))
                    return FILL;
            }
        return mode;
    }

    private static int place(int align, int free, int offset) {
        return align == 1 ? free / 2 + offset : align == 2 ? free - offset : offset;
    }

    /** Lays out the children scrolled up by scrollY; returns the height of their content. */
    private int layoutScrolled() {
        y -= scrollY;
        layoutChildren();
        y += scrollY;
        int bottom = 0;
        for (Widget c : children)
            if (c.visible)
                bottom = Math.max(bottom, c.y + c.height + c.marginBottom + scrollY - y - paddingTop);
        return bottom;
    }

    protected void layoutChildren() {
        int cx = x + paddingLeft, cy = y + paddingTop;
        int cw = width - paddingLeft - paddingRight, ch = height - paddingTop - paddingBottom;
        if (layout == FREE) {
            for (Widget c : children)
                if (c.visible)
                    c.layout(cx, cy, cw, ch);
        } else if (layout == FLOW) {
            layoutFlow(cx, cy, cw, ch);
        } else if (layout == BORDER) {
            layoutBorder(cx, cy, cw, ch);
        } else if (layout == DOCK) {
            layoutDocked(cx, cy, cw, ch);
        } else if (layout == STACK) {
            layoutPiled(cx, cy, cw, ch);
        } else {
            layoutStacked(layout == VERTICAL, children, cx, cy, cw, ch);
        }
    }

    /**
     * Children left to right, wrapping to a new row where the width runs out. A percent child
     * takes its share of a row, the gaps between the children of a row included: two at 50% fill
     * one row; a filling child takes the rest of its row.
     */
    private void layoutFlow(int cx, int cy, int cw, int ch) {
        int px = cx, py = cy, rowH = 0;
        for (Widget c : children) {
            if (!c.visible)
                continue;
            int w = (c.widthMode == PERCENT ? (cw + gap) * c.widthValue / 100 - gap : c.getPreferredWidth()) + c.margins(false);
            int h = (c.heightMode == PERCENT ? ch * c.heightValue / 100 : c.getPreferredHeight()) + c.margins(true);
            if (px > cx && px + w > cx + cw) {
                px = cx;
                py += rowH + gap;
                rowH = 0;
            }
            if (c.widthMode == FILL)
                w = cx + cw - px;
            int wMode = c.widthMode, wValue = c.widthValue, hMode = c.heightMode, hValue = c.heightValue;
            if (wMode == PERCENT)
                c.setMode(false, FIXED, w - c.margins(false));
            if (hMode == PERCENT)
                c.setMode(true, FIXED, h - c.margins(true));
            c.layout(px, py, w, h);
            c.setMode(false, wMode, wValue);
            c.setMode(true, hMode, hValue);
            px += w + gap;
            rowH = Math.max(rowH, c.height + c.marginTop + c.marginBottom);
        }
    }

    /**
     * Children aligned to the bottom sit there, the first added lowest; the others share the room
     * above them, and one with no height rule fills it.
     */
    private void layoutBorder(int cx, int cy, int cw, int ch) {
        for (Widget c : children)
            if (c.visible && c.vAlign == 2) {
                c.layout(cx, cy, cw, ch);
                ch = c.y - cy;
            }
        for (Widget c : children)
            if (c.visible && c.vAlign != 2) {
                boolean wrap = c.heightMode == WRAP;
                if (wrap)
                    c.heightMode = FILL;
                c.layout(cx, cy, cw, ch);
                if (wrap)
                    c.heightMode = WRAP;
            }
    }

    /**
     * Children in order against the left edge, or the right one when aligned right, each as wide
     * as it wants; the last takes the width the others leave.
     */
    private void layoutDocked(int cx, int cy, int cw, int ch) {
        List<Widget> shown = new ArrayList<>();
        for (Widget c : children)
            if (c.visible)
                shown.add(c);
        int left = cx, right = cx + cw;
        for (int i = 0; i < shown.size(); i++) {
            Widget c = shown.get(i);
            if (i == shown.size() - 1) {
                int mode = c.widthMode, value = c.widthValue;
                c.setMode(false, FILL, 0);
                c.layout(left, cy, Math.max(0, right - left), ch);
                c.setMode(false, mode, value);
                break;
            }
            int w = c.getPreferredWidth() + c.marginLeft + c.marginRight;
            if (c.hAlign == 2) {
                right -= w;
                c.layout(right, cy, w, ch);
            } else {
                c.layout(left, cy, w, ch);
                left += w;
            }
        }
    }

    /**
     * Children anchored to the edges they are aligned to. One at the left or right that spans the
     * height (fills it, or all of it in percent) or is centred on it takes its width at that side
     * (one that fills across takes the width left); of the others, in the width left, the top
     * ones pile downwards, the bottom ones upwards (the first added lowest), one centred both
     * ways is centred, and a top one that fills or scrolls takes the height between.
     */
    private void layoutPiled(int cx, int cy, int cw, int ch) {
        int left = cx, right = cx + cw, bottom = cy + ch;
        for (Widget c : children)
            if (c.sideways()) {
                int mode = c.widthMode, value = c.widthValue;
                int w = c.mode(false) == FILL ? Math.max(0, right - left)
                        : (mode == PERCENT ? cw * value / 100 : c.getPreferredWidth()) + c.margins(false);
                if (mode == PERCENT)
                    c.setMode(false, FIXED, w - c.margins(false));
                c.layout(c.hAlign == 2 ? right - w : left, cy, w, ch);
                c.setMode(false, mode, value);
                if (c.hAlign == 2)
                    right -= w;
                else
                    left += w;
            }
        int w = Math.max(0, right - left);
        List<Widget> top = new ArrayList<>();
        for (Widget c : children) {
            if (!c.visible || c.sideways())
                continue;
            if (c.vAlign == 2) {
                c.layout(left, cy, w, Math.max(0, bottom - cy));
                bottom = c.y;
            } else if (c.vAlign == 1) {
                c.layout(left, cy, w, ch);
            } else {
                top.add(c);
            }
        }
        layoutStacked(true, top, left, cy, w, Math.max(0, bottom - cy));
    }

    /** In a piled layout: whether this child takes its width at the left or right side. */
    private boolean sideways() {
        return visible && hAlign != 1
                && (vAlign == 1 || heightMode == FILL || heightMode == PERCENT && heightValue >= 100);
    }

    /**
     * Children one after the other along the axis. Fixed, wrapped and percent children take their
     * share first; fill children split the rest, and a scrolling one takes its share at most;
     * with no such child, the content alignment places the group.
     */
    private void layoutStacked(boolean vertical, List<Widget> list, int cx, int cy, int cw, int ch) {
        int axis = vertical ? ch : cw;
        int used = 0, fills = 0, count = 0;
        for (Widget c : list) {
            if (!c.visible)
                continue;
            count++;
            if (c.mode(vertical) == FILL || vertical && c.scrollable && c.heightMode == WRAP)
                fills++;
            used += slot(c, vertical, axis, 0);
        }
        used += Math.max(0, count - 1) * gap;
        int rest = Math.max(0, axis - used);
        int fillShare = fills > 0 ? rest / fills : 0;
        int pos = vertical ? cy : cx;
        if (fills == 0) {
            // A group gathered at the end keeps its end there, also when it runs past the start.
            int align = vertical ? vAlignContent() : hAlignContent();
            pos += align == 1 ? rest / 2 : align == 2 ? axis - used : 0;
        }
        for (Widget c : list) {
            if (!c.visible)
                continue;
            int size = slot(c, vertical, axis, fillShare);
            // A percent child gets the size computed from this widget's content, not from its slot.
            int mode = vertical ? c.heightMode : c.widthMode;
            int value = vertical ? c.heightValue : c.widthValue;
            if (mode == PERCENT)
                c.setMode(vertical, FIXED, size - c.margins(vertical));
            if (vertical)
                c.layout(cx, pos, cw, size);
            else
                c.layout(pos, cy, size, ch);
            if (mode == PERCENT)
                c.setMode(vertical, PERCENT, value);
            pos += size + gap;
        }
    }

    /** The room a child takes along the axis, its margins included. */
    private int slot(Widget c, boolean vertical, int axis, int fillShare) {
        int mode = c.mode(vertical);
        int size = mode == FILL ? fillShare
                : mode == PERCENT ? axis * (vertical ? c.heightValue : c.widthValue) / 100
                : vertical ? c.getPreferredHeight() : c.getPreferredWidth();
        if (vertical && c.scrollable && mode == WRAP)
            size = Math.min(size, fillShare);
        return size + c.margins(vertical);
    }

    private int margins(boolean vertical) {
        return vertical ? marginTop + marginBottom : marginLeft + marginRight;
    }

    private void setMode(boolean vertical, int mode, int value) {
        if (vertical) {
            heightMode = mode;
            heightValue = value;
        } else {
            widthMode = mode;
            widthValue = value;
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

    /** Draws this widget and its tree; the display calls it on the root. */
    public void paint(Canvas canvas) {
        draw(canvas);
    }

    /**
     * Draws this widget's own content, then the children (clipped when set), then the overlay,
     * placed by the padding as the children are.
     */
    protected void draw(Canvas canvas) {
        if (!visible)
            return;
        onDraw(canvas);
        if (clip) {
            canvas.save();
            canvas.clipRect(x, y, x + width, y + height);
        }
        for (Widget c : new ArrayList<>(children))
            c.draw(canvas);
        if (clip)
            canvas.restore();
        if (overlay != null) {
            canvas.save();
            canvas.translate(paddingLeft, paddingTop);
            overlay.draw(canvas, this);
            canvas.restore();
        }
    }

    /** Draws this widget's background, then its content drawable. */
    protected void onDraw(Canvas canvas) {
        if (background != null)
            background.draw(canvas, this);
        if (content instanceof Drawable)
            ((Drawable) content).draw(canvas, this);
    }
}
