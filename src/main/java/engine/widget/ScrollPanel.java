package engine.widget;

/** The scrolling list under this name; see engine.widget.ListView. */
public class ScrollPanel extends engine.ui.ScrollPanel {
    public ScrollPanel() {
    }
}
