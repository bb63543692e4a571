package engine.widget;

import engine.display.Screen;
import engine.widget.base.Widget;
import engine.widget.image.ImageFrame;

/**
 * A scrolling list, top of the list chain: items stacked top to bottom (or by the layout set),
 * clipped to its bounds and scrolled by dragging; items go in at the end (add) or the top
 * (insertItem), and auto-scroll keeps the newest in view.
 */
public class ListView extends ImageFrame {
    private boolean autoScroll;

    public ListView() {
        layout = VERTICAL;
        setScrollable(true);
    }

    @Override
    public void add(Widget item) {
        super.add(item);
        if (autoScroll)
            scrollToBottom();
    }

    /** Adds the item above the others. */
    public void insertItem(Widget item) {
        super.add(item);
        children.remove(item);
        children.add(0, item);
        if (autoScroll)
            scrollY = 0;
    }

    public void removeItem(int index) {
        remove(children.get(index));
    }

    public Widget[] getItems() {
        return children.toArray(new Widget[0]);
    }

    public boolean contains(Widget item) {
        return children.contains(item);
    }

    public void clear() {
        removeAll();
    }

    /** Scrolls to the last item (the layout keeps the scroll within the content). */
    public void scrollToBottom() {
        scrollY = Integer.MAX_VALUE;
    }

    /** Keeps the newest item in view: the last added, or the first inserted. */
    public void enableAutoScroll() {
        autoScroll = true;
    }

    /** Lays the items out again at the next frame. */
    public void relayout() {
        Screen.getInstance().invalidate();
    }

    public void centerVertically() {
        centerContent();
    }
}
