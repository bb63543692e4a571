package engine.widget;

/** The scrolling list under this name; see engine.widget.ListView. */
public class ScrollList extends engine.ui.ScrollList {
    public ScrollList() {
    }
}
