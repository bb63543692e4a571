package engine.ui;

import engine.widget.VerticalList;

/** A scrolling list of icons under this name, the bottom of the list chain; see engine.widget.ListView. */
public class IconView extends VerticalList {
    public IconView() {
    }
}
