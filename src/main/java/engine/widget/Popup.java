package engine.widget;

import android.graphics.Rect;

import engine.event.listener.ActionListener;
import engine.graphics.Sized;
import engine.widget.base.Widget;
import engine.widget.image.ImageFrame;
import shared.event.model.GameEvent;

/**
 * Popups and floating panels: shown where they are placed or next to a point, closed by dismiss;
 * a floating one also closes on a tap outside it. Top of the popup chain.
 */
public class Popup extends ImageFrame {
    /** The show and hide effect popups use unless told otherwise. */
    public static final Object defaultEffect = new Object();
    /** The height floating panels start with. */
    public static final int defaultHeight = 40;

    private ActionListener dismissListener;

    public Popup() {
    }

    /** The content: a widget, or a drawable such as a slot's picture that the item tip shows. */
    @Override
    public Sized getContent() {
        return super.getContent();
    }

    /** Makes a tap outside this popup close it. */
    public void setFloating() {
        closeOnTapOutside();
    }

    /** Shows the content with this popup's top left corner at (x, y). */
    public void showAt(Widget content, int x, int y) {
        showAnchored(content, x, y, null, null);
    }

    /**
     * Shows the content in this popup, sized to it plus the padding, so that the edge the
     * alignments name (left, centre or right; top, centre or bottom) sits on (x, y).
     */
    public void showAnchored(Widget content, int x, int y, Enum<?> h, Enum<?> v) {
        int w = content.getPreferredWidth() + paddingLeft + paddingRight;
        int ht = content.getPreferredHeight() + paddingTop + paddingBottom;
        int ha = h == null ? 0 : alignOf(h), va = v == null ? 0 : alignOf(v);
        hAlign = 0;
        vAlign = 0;
        setSize(w, ht);
        setPosition(x - w * ha / 2, y - ht * va / 2);
        if (getContent() != content)
            setContent(content);
        show();
    }

    /** The padding, as the style floating panels size themselves by. */
    public PopupStyle getStyle() {
        return new PopupStyle(new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom));
    }

    public void layout() {
        refreshLayout();
    }

    /** The listener runs each time this popup closes. */
    public void setOnDismiss(ActionListener listener) {
        dismissListener = listener;
    }

    public void setCloseListener(ActionListener listener) {
        setOnDismiss(listener);
    }

    /** Effects come with the effect classes; until then popups show and hide at once. */
    public void setShowEffect(Object effect) {
    }

    public void setHideEffect(Object effect) {
    }

    @Override
    public void close() {
        boolean wasShowing = isShowing();
        super.close();
        if (wasShowing && dismissListener != null) {
            GameEvent e = new GameEvent((short) 0);
            e.setOrigin(this);
            dismissListener.dispatch(e);
        }
    }

    /** Refreshes the content from its data; callers run it after setting the data. */
    protected void refresh() {
    }

    /** The padding of a popup's style. */
    public static final class PopupStyle {
        public final Rect padding;

        PopupStyle(Rect padding) {
            this.padding = padding;
        }
    }
}
