package engine.widget;

/** The scrolling list under this name; see engine.widget.ListView. */
public class VerticalList extends ScrollPanel {
    public VerticalList() {
    }
}
