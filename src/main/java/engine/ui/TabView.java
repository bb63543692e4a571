package engine.ui;

/** Tabs under this name; see engine.ui.TabPanel. */
public class TabView extends engine.widget.TabPanel {
    public TabView() {
    }

    public TabView(byte side) {
        setTabSide(side);
    }
}
