package engine.ui;

/** The scrolling list under this name; see engine.widget.ListView. */
public class ScrollPanel extends engine.widget.ScrollList {
    public ScrollPanel() {
    }
}
