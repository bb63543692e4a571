package engine.ui;

/** The scrolling list under this name; see engine.widget.ListView. */
public class ScrollList extends ListView {
    public ScrollList() {
    }
}
