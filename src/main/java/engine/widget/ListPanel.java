package engine.widget;

/** Tabs, or with none a plain list, under this name; the bottom of the tab chain (see engine.ui.TabPanel). */
public class ListPanel extends TabList {
    public ListPanel() {
    }
}
