/*
 * A single floating panel on the top layer that shows one tip at a time, created on first use. A
 * caller passes a component, which becomes the content, or a drawable, which is drawn directly.
 * The panel sizes itself around it with its style padding and moves so the chosen corner or center
 * lands on the given point. It keeps the last target and swaps content only when a different one
 * comes in.
 */
package app.tooltip;

import android.graphics.Rect;
import android.util.Log;

import com.game.app.Game;

import engine.draw.Drawable;
import engine.draw.HAlign;
import engine.draw.VAlign;
import engine.ui.FloatingPanel;
import engine.ui.Layer;
import engine.ui.base.Component;

public final class TipManager extends FloatingPanel {
    /**
     * Last component or drawable shown, compared by identity.
     */
    private Object target;
    private static TipManager instance;

    static {
        TipManager.instance = null;
    }

    private TipManager() {
        super();
        this.target = null;
        this.setLayer(Layer.top);
        this.setFloating();
        this.setBackground(new TipBackground(this));
        this.setHeight(defaultHeight);
    }

    /**
     * Created on the first call rather than at class load.
     */
    public static TipManager getInstance() {
        if (TipManager.instance == null) {
            TipManager.instance = new TipManager();
        }
        return TipManager.instance;
    }

    /**
     * Adds top and bottom padding, so 100 with padding 8 and 8 gives 116.
     */
    public final void fitHeight(final int contentHeight) {
        final Rect padding = this.getStyle().padding;
        final int top = padding.top + contentHeight;
        this.setHeight(padding.bottom + top);
    }

    // Keeps the tip inside the screen, 15 pixels away from the right and bottom edges.
    public final void showNear(final Component component, final int x, final int y) {
        final int height = component.getHeight();
        final int width = component.getWidth();
        int clampedX = x;
        // Example: on an 800-wide screen, a 200-wide component at x 700 moves to 585. The check
        // uses the component's own size, without padding.
        if (x + width > Game.get().getScreenWidth()) {
            clampedX = Game.get().getScreenWidth() - 15 - width;
        }
        int clampedY = y;
        if (y + height > Game.get().getScreenHeight()) {
            clampedY = Game.get().getScreenHeight() - 15 - height;
        }
        this.showAligned(component, clampedX, clampedY, HAlign.Left, VAlign.Top);
    }

    public final void showAligned(final Component component, int x, int y, final HAlign hAlign, final VAlign vAlign) {
        // The component needs a nonzero size before this call. The check only runs when assertions
        // are enabled.
        assert component.getWidth() != 0 && component.getHeight() != 0 : Log.e(this.getClass().getName(), "\u6b64\u5904\u5fc5\u987b\u8bbe\u7f6esize");
        final Rect padding = this.getStyle().padding;
        // The panel is the content size plus padding on each side.
        final int width = component.getWidth() + padding.left + padding.right;
        final int contentHeight = component.getHeight() + padding.top;
        final int height = padding.bottom + contentHeight;
        // Example: with width 200, Center moves x left by 100 and Right moves it by 200. Left and
        // Top keep the point as the top-left corner.
        switch (hAlign) {
            case Center: {
                x -= width >> 1;
                break;
            }
            case Right: {
                x -= width;
                break;
            }
            default:
                break;
        }
        switch (vAlign) {
            case Center: {
                y -= height >> 1;
                break;
            }
            case Bottom:
                y -= height;
                break;
            default:
                break;
        }
        this.setHeight(height);
        this.setWidth(width);
        this.setPosition(x, y);
        // A new target replaces the content. The same component is only moved and shown again.
        if (this.target != component) {
            this.setDrawable(null);
            this.removeAll();
            this.target = component;
            this.setContent(component);
        }
        this.show();
    }

    /**
     * Clamps like showNear and sizes like showAligned, but for a drawable and always anchored at
     * the top-left.
     */
    public final void showDrawableNear(final Drawable drawable, int x, int y) {
        final int height = drawable.getHeight();
        final int width = drawable.getWidth();
        if (x + width > Game.get().getScreenWidth()) {
            x = Game.get().getScreenWidth() - 15 - width;
        }
        if (y + height > Game.get().getScreenHeight()) {
            y = Game.get().getScreenHeight() - 15 - height;
        }
        final HAlign left = HAlign.Left;
        final VAlign top = VAlign.Top;
        assert drawable.getWidth() != 0 && drawable.getHeight() != 0 : Log.e(this.getClass().getName(), "\u6b64\u5904\u5fc5\u987b\u8bbe\u7f6esize");
        final Rect padding = this.getStyle().padding;
        final int fullWidth = drawable.getWidth() + padding.left + padding.right;
        final int contentHeight = drawable.getHeight() + padding.top;
        final int fullHeight = padding.bottom + contentHeight;
        switch (left) {
            case Center: {
                x -= fullWidth >> 1;
                break;
            }
            case Right: {
                x -= fullWidth;
                break;
            }
            default:
                break;
        }
        switch (top) {
            case Center: {
                y -= fullHeight >> 1;
                break;
            }
            case Bottom:
                y -= fullHeight;
                break;
            default:
                break;
        }
        this.setHeight(fullHeight);
        this.setWidth(fullWidth);
        this.setPosition(x, y);
        // The drawable becomes the panel's own drawable, and any child components are removed.
        if (this.target != drawable) {
            this.setDrawable(drawable);
            this.removeAll();
            this.target = drawable;
        }
        this.show();
    }
}
