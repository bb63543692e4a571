package engine.widget;

/** Tabs under this name; see engine.ui.TabPanel. */
public class TabList extends gui.widget.TabView {
    public TabList() {
    }

    public TabList(byte side) {
        setTabSide(side);
    }
}
