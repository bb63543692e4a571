package engine.ui;

/** The scrolling list under this name; see engine.widget.ListView. */
public class ListView extends engine.widget.ListView {
    public ListView() {
    }
}
