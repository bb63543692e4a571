package engine.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import engine.core.event.Event;
import engine.display.Screen;
import engine.event.listener.ActionListener;
import engine.graphics.Drawable;
import engine.ui.element.GraphicElement;
import engine.widget.base.Widget;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The container: holds and lays out children by a layout or style constant's name, and opens as
 * a window on the screen's root with an optional title bar, close button and modal backdrop.
 * Top of the container chain.
 */
public class Panel extends GraphicElement {
    private static final int TITLE_HEIGHT = 40;
    private static final Paint PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Closes this panel when it runs; close buttons and dialogs' cancel buttons use it. */
    protected final ActionListener closeListener = new ActionListener() {
        @Override
        public void onEvent(Event e) {
            close();
            e.consume();
        }
    };
    /** Background colour a style gives, 0 for none. */
    protected int fill;
    private int contentAlign, radius;
    private boolean modal, topLayer, selectable;
    private String title;
    private Chrome titleBar, closeButton, shield;
    private Panel selected;

    public Panel() {
    }

    /** Window flags: 1 title bar, 2 close button, 4 modal. */
    public Panel(int flags) {
        applyFlags(flags);
    }

    public Panel(Enum<?> kind) {
        setLayout(kind);
    }

    /** Window flags: 1 title bar, 2 close button, 4 modal. */
    protected void applyFlags(int flags) {
        if ((flags & 1) != 0)
            showTitleBar();
        if ((flags & 2) != 0)
            showCloseButton();
        if ((flags & 4) != 0)
            enableModal();
    }

    // ---- children ----

    public void addChild(Widget child) {
        add(child);
    }

    public void addContent(Widget child) {
        add(child);
    }

    public void addView(Widget child) {
        add(child);
    }

    public void addLayer(Widget child) {
        add(child);
    }

    public void addElement(Widget child) {
        add(child);
    }

    public void addRow(Widget child) {
        add(child);
    }

    public void addItem(Widget child) {
        add(child);
    }

    public void setScrollContent(Widget content) {
        setContent(content);
    }

    public void removeAllChildren() {
        removeAll();
    }

    public void clearChildren() {
        removeAll();
    }

    public Widget getFirstChild() {
        return children.isEmpty() ? null : children.get(0);
    }

    /** Puts the child last, so it is laid out and drawn after the others. */
    public void moveToLast(Widget child) {
        if (children.remove(child))
            children.add(child);
    }

    /** The child panel tapped last. */
    public Widget getSelected() {
        return selected;
    }

    /** Highlights this panel while it is its parent's selected child. */
    public void setSelectable() {
        selectable = true;
    }

    @Override
    public void click() {
        if (parent instanceof Panel)
            ((Panel) parent).selected = this;
        super.click();
    }

    // ---- layout and style by constant name ----

    /**
     * Reads a layout, arrangement or style constant by its name: ROW/HORIZONTAL (or CENTER alone)
     * lay children side by side, COLUMN/VERTICAL (and the CENTERED style) stack them,
     * FLOW/WRAP/GRID wrap them, BORDER keeps bottom-aligned ones at the bottom and fills the room
     * above with the others, DOCK docks them to the left or right edge (the last takes the rest),
     * STACK/ANCHOR anchor them to the edges they are aligned to (see Widget.layoutPiled),
     * anything else places them freely; CENTER centres them and END/REVERSE pushes them to the
     * end. A style constant (from a style package) also sets the background colour; the
     * palette's PANEL stacks, CARD wraps and FOOTER lines up its children.
     */
    public void setLayout(Enum<?> kind) {
        String n = kind.name().toUpperCase(Locale.ROOT);
        // The box kinds are named by how the box grows: VERTICAL fills rows and grows downwards,
        // GRID is a single column of cells.
        if (kind instanceof engine.widget.layout.BoxLayouts)
            n = n.equals("VERTICAL") ? "FLOW" : n.equals("GRID") ? "COLUMN" : n;
        boolean style = kind.getDeclaringClass().getName().contains(".style.");
        if (style)
            fill = styleColor(n);
        if (n.contains("FLOW") || n.contains("WRAP") || n.contains("GRID") || n.equals("CARD"))
            layout = FLOW;
        else if (n.contains("VERTICAL") || n.contains("COLUMN") || n.equals("PANEL") || n.equals("CENTERED"))
            layout = VERTICAL;
        else if (n.contains("HORIZONTAL") || n.contains("ROW") || n.equals("FOOTER"))
            layout = HORIZONTAL;
        else if (n.equals("BORDER"))
            layout = BORDER;
        else if (n.equals("CENTER"))
            layout = HORIZONTAL;
        else if (n.equals("DOCK"))
            layout = DOCK;
        else if (n.equals("STACK") || n.equals("ANCHOR"))
            layout = STACK;
        else if (!style)
            layout = FREE;
        boolean end = n.contains("END") || n.contains("REVERSE");
        contentAlign = n.contains("CENTER") ? 1 : end ? 2 : 0;
    }

    private int styleColor(String n) {
        switch (n) {
            case "ROW":
                return 0x30FFFFFF;
            case "CARD":
                return 0xFF2A3446;
            case "FOOTER":
                return 0xC0101820;
            case "CENTERED":
            case "COLUMN":
                return fill;
            default:
                return 0xE0202A36;
        }
    }

    public void setLayoutMode(Enum<?> kind) {
        setLayout(kind);
    }

    /** Widget.FREE, VERTICAL, HORIZONTAL or FLOW. */
    public void setLayoutMode(int mode) {
        layout = mode;
    }

    public void setArrangement(Enum<?> kind) {
        setLayout(kind);
    }

    public void setFlow(Enum<?> kind) {
        setLayout(kind);
    }

    public void setContentLayout(Enum<?> kind) {
        setLayout(kind);
    }

    public void setStyle(Enum<?> style) {
        setLayout(style);
    }

    public void setBackdrop(Enum<?> style) {
        setLayout(style);
    }

    public void applyStyle(Enum<?> style) {
        setLayout(style);
    }

    public void setFrameStyle(Enum<?> style) {
        setLayout(style);
    }

    public void useRowLayout() {
        layout = HORIZONTAL;
    }

    public void centerChildren() {
        contentAlign = 1;
    }

    public void centerContent() {
        contentAlign = 1;
    }

    /** Stacked children gather at the bottom (or right) end. */
    public void stackFromBottom() {
        contentAlign = 2;
    }

    /** A mark drawn over this panel, such as a notice effect; null removes it. */
    public void setIcon(Drawable icon) {
        setOverlay(icon);
    }

    public Drawable getIcon() {
        return getOverlay();
    }

    public void startEffect(Drawable effect) {
        setIcon(effect);
    }

    /** A drawable that is updated every frame and drawn over the children, such as moving texts. */
    public void setUpdateHandler(Drawable handler) {
        setOverlay(handler);
    }

    /** Lays the screen out again after sizes or children changed. */
    public void refreshLayout() {
        Screen.getInstance().layout();
        Screen.getInstance().invalidate();
    }

    public void setCornerRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected int hAlignContent() {
        return contentAlign;
    }

    @Override
    protected int vAlignContent() {
        return contentAlign;
    }

    @Override
    protected int measureHeight() {
        return super.measureHeight() + titleHeight();
    }

    private int titleHeight() {
        return titleBar != null && titleBar.visible ? TITLE_HEIGHT : 0;
    }

    @Override
    protected void layoutChildren() {
        int t = titleHeight();
        paddingTop += t;
        super.layoutChildren();
        paddingTop -= t;
        if (titleBar != null)
            titleBar.layout(x, y, width, TITLE_HEIGHT);
        if (closeButton != null)
            closeButton.layout(x, y, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (fill != 0) {
            PAINT.setColor(fill);
            canvas.drawRoundRect(new RectF(x, y, x + width, y + height), radius, radius, PAINT);
        }
        super.onDraw(canvas);
        if (selectable && parent instanceof Panel && ((Panel) parent).selected == this) {
            PAINT.setColor(0x40FFFFFF);
            canvas.drawRect(x, y, x + width, y + height, PAINT);
        }
    }

    /** Draws the panel and its children, then the title bar and close button over them. */
    @Override
    protected void draw(Canvas canvas) {
        super.draw(canvas);
        if (!visible)
            return;
        if (titleBar != null)
            titleBar.draw(canvas);
        if (closeButton != null)
            closeButton.draw(canvas);
    }

    @Override
    public Widget findTarget(int px, int py) {
        if (visible && closeButton != null) {
            Widget t = closeButton.findTarget(px, py);
            if (t != null)
                return t;
        }
        return super.findTarget(px, py);
    }

    // ---- window chrome ----

    public void setTitle(String title) {
        this.title = title;
        if (titleBar != null)
            titleBar.text = title;
    }

    public void setText(String title) {
        setTitle(title);
    }

    public void showTitleBar() {
        if (titleBar == null) {
            titleBar = new Chrome();
            titleBar.fillWidth();
            titleBar.setHeight(TITLE_HEIGHT);
            titleBar.fill = 0xC0000000;
            titleBar.text = title;
        }
        titleBar.setVisible(true);
    }

    public void removeTitleBar() {
        if (titleBar != null)
            titleBar.setVisible(false);
    }

    public void showTitleDivider() {
        showTitleBar();
        titleBar.divider = true;
    }

    public void setTitleSkin(Drawable skin) {
        showTitleBar();
        titleBar.setBackground(skin);
        titleBar.fill = 0;
    }

    /** The close button, at the top right: a tap on it closes this panel. */
    public Widget getCloseButton() {
        showCloseButton();
        return closeButton;
    }

    public void showCloseButton() {
        if (closeButton == null) {
            closeButton = new Chrome();
            closeButton.setSize(40, 40);
            closeButton.hAlign = 2;
            closeButton.cross = true;
            closeButton.setOnClick(closeListener);
        }
        closeButton.setVisible(true);
    }

    /** Hides the close button: the window closes only by what its content does. */
    public void removeCloseButton() {
        if (closeButton != null)
            closeButton.setVisible(false);
    }

    /** A window's buttons are its content here: there is no button bar, and the close button stays. */
    public void removeButtonBar() {
    }

    public void setCloseSkin(Drawable skin) {
        showCloseButton();
        closeButton.setBackground(skin);
    }

    /** While open, taps anywhere under this panel go nowhere else. */
    public void enableModal() {
        modal = true;
    }

    public void setModal() {
        enableModal();
    }

    /** Drawn over the whole screen under this panel while it is open; taps on it go nowhere. */
    public void setMask(Drawable mask) {
        shield().setBackground(mask);
        modal = true;
    }

    /** A layer, anchor or side constant named "top" keeps this panel above the others. */
    public void setLayer(Enum<?> layer) {
        topLayer = layer.name().equalsIgnoreCase("top");
    }

    public void setAnchor(Enum<?> anchor) {
        setLayer(anchor);
    }

    public void setSide(Enum<?> side) {
        setLayer(side);
    }

    /** The full-screen widget under this panel that takes the taps missing it. */
    private Chrome shield() {
        if (shield == null) {
            shield = new Chrome();
            shield.fillParent();
            shield.setOnClick(new ActionListener() {
                @Override
                public void onEvent(Event e) {
                    if (!modal)
                        close();
                    e.consume();
                }
            });
        }
        return shield;
    }

    /** Used by popups that close on a tap outside them. */
    protected void closeOnTapOutside() {
        shield();
    }

    // ---- opening and closing ----

    /**
     * Opens on top of the screen's root, or shows again inside its parent; a panel whose parent is
     * off the screen (a window it was put in has closed) leaves it and opens on the root.
     */
    public void open() {
        if (isShowing())
            return;
        Widget root = Screen.getInstance().getRoot();
        if (parent != null && parent != root && !parent.isVisible())
            parent.remove(this);
        if (parent == null) {
            attach(root);
            // Top-layer panels go back above a new panel, except a modal one: it awaits an answer.
            if (!topLayer && !modal)
                for (Widget w : new ArrayList<Widget>(root.getChildren()))
                    if (w instanceof Panel && ((Panel) w).topLayer && w != this)
                        ((Panel) w).attach(root);
        }
        setVisible(true);
        onShow();
        Screen.getInstance().invalidate();
    }

    private void attach(Widget root) {
        if (modal && shield == null)
            shield();
        if (shield != null)
            root.add(shield);
        root.add(this);
    }

    /** Leaves the screen's root, or hides inside its parent. */
    public void close() {
        if (!isShowing())
            return;
        Widget root = Screen.getInstance().getRoot();
        if (parent == root) {
            root.remove(this);
            if (shield != null)
                root.remove(shield);
        } else {
            setVisible(false);
        }
        onHide();
        onDismiss();
        Screen.getInstance().invalidate();
    }

    public void show() {
        open();
    }

    public void hide() {
        close();
    }

    public void dismiss() {
        close();
    }

    /** True while this panel is on the screen: not hidden, on the root or in a panel that is. */
    @Override
    public boolean isVisible() {
        return visible && parent != null && (parent == Screen.getInstance().getRoot() || parent.isVisible());
    }

    public boolean isShowing() {
        return isVisible();
    }

    public boolean isShown() {
        return isVisible();
    }

    public boolean isOpened() {
        return isVisible();
    }

    /** As an action task: closes. */
    @Override
    public void deactivate() {
        close();
    }

    /** Runs after this panel opens or shows. */
    protected void onShow() {
    }

    /** Runs after this panel closes or hides. */
    protected void onHide() {
    }

    /** Runs after onHide. */
    protected void onDismiss() {
    }

    /** Refreshes the content; windows run it on each show. */
    protected void onRefresh() {
    }

    /** Title bars, close buttons and backdrops: a background, a title and a drawn cross. */
    static final class Chrome extends Panel {
        String text;
        boolean divider, cross;

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (cross && background == null) {
                PAINT.setColor(0xFFFFFFFF);
                PAINT.setStrokeWidth(3);
                int m = width / 4;
                canvas.drawLine(x + m, y + m, x + width - m, y + height - m, PAINT);
                canvas.drawLine(x + width - m, y + m, x + m, y + height - m, PAINT);
            }
            if (text != null) {
                PAINT.setColor(0xFFFFFFFF);
                PAINT.setTextSize(20);
                PAINT.setTextAlign(Paint.Align.CENTER);
                float baseline = y + (height - PAINT.ascent() - PAINT.descent()) / 2;
                canvas.drawText(text, x + width / 2f, baseline, PAINT);
                PAINT.setTextAlign(Paint.Align.LEFT);
            }
            if (divider) {
                PAINT.setColor(0x80FFFFFF);
                canvas.drawLine(x, y + height - 1, x + width, y + height - 1, PAINT);
            }
        }
    }
}
