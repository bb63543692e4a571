package engine.ui;

import engine.core.event.Event;
import engine.event.listener.ActionListener;
import engine.widget.base.Widget;
import engine.widget.image.ImageFrame;
import shared.event.model.GameEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs, top of the tab chain: a band of tab labels on one side (top, bottom, left or right) and,
 * beside it, the page of the selected tab; a tap on a label selects its page, and the change
 * listener hears each change. The selected label shows pressed. With no tabs it lays out its
 * children like any container.
 */
public class TabPanel extends ImageFrame {
    /** Sides of the band: above, below, left or right of the pages. */
    public static final byte TOP = 0, BOTTOM = 1, LEFT = 2, RIGHT = 3;
    private static final int BAND = 36, BAND_WIDTH = 100, TAB_LENGTH = 48;

    private final List<Widget> tabs = new ArrayList<>(), pages = new ArrayList<>();
    private int side, selected = -1, tabWidth, tabHeight, tabSize;
    private ActionListener changeListener;

    public TabPanel() {
    }

    public TabPanel(byte side) {
        setTabSide(side);
    }

    /** Adds a tab: its label in the band, its page shown while it is selected. */
    public void addTab(Widget label, Widget page) {
        final int index = tabs.size();
        tabs.add(label);
        pages.add(page);
        label.fillParent();
        if (wrapsContent(page))
            page.fillParent();
        label.setOnClick(new ActionListener() {
            @Override
            public void onEvent(Event e) {
                select(index);
                e.consume();
            }
        });
        add(label);
        add(page);
        if (selected < 0) {
            selected = index;
            label.setPressed(true);
        } else {
            page.setVisible(false);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getCount() {
        return getTabCount();
    }

    @SuppressWarnings("unchecked")
    public <T extends Widget> T getTab(int index) {
        return (T) tabs.get(index);
    }

    public <T extends Widget> T getTabLabel(int index) {
        return getTab(index);
    }

    @SuppressWarnings("unchecked")
    public <T extends Widget> T getPage(int index) {
        return (T) pages.get(index);
    }

    public <T extends Widget> T getTabContent(int index) {
        return getPage(index);
    }

    /** The page at index, or with no tabs the child at index. */
    @Override
    public <T extends Widget> T getChild(int index) {
        return tabs.isEmpty() ? super.<T>getChild(index) : this.<T>getPage(index);
    }

    public int getSelectedIndex() {
        return selected;
    }

    /** Shows the page at index; the change listener hears it when the selection changes. */
    public void select(int index) {
        if (index < 0 || index >= pages.size() || index == selected)
            return;
        selected = index;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisible(i == index);
            tabs.get(i).setPressed(i == index);
        }
        if (changeListener != null) {
            GameEvent e = new GameEvent(CLICK);
            e.setOrigin(tabs.get(index));
            changeListener.dispatch(e);
        }
    }

    public void selectTab(int index) {
        select(index);
    }

    public void setSelectedIndex(int index) {
        select(index);
    }

    public void setOnTabChange(ActionListener l) {
        changeListener = l;
    }

    public void setOnTabChangeListener(ActionListener l) {
        setOnTabChange(l);
    }

    public void setOnSelect(ActionListener l) {
        setOnTabChange(l);
    }

    public void setSelectListener(ActionListener l) {
        setOnTabChange(l);
    }

    /** TOP, BOTTOM, LEFT or RIGHT. */
    public void setTabSide(byte side) {
        this.side = side;
    }

    public void setTabPosition(byte side) {
        setTabSide(side);
    }

    public void setTabPlacement(byte side) {
        setTabSide(side);
    }

    public void setOrientation(byte side) {
        setTabSide(side);
    }

    public void setTabMode(byte side) {
        setTabSide(side);
    }

    /** Style 0, the only one, is the default look. */
    public void setTabStyle(byte style) {
    }

    /** The band's width at the left or right; each label's width at the top or bottom. */
    public void setTabWidth(int w) {
        tabWidth = w;
    }

    /** The band's height at the top or bottom. */
    public void setTabHeight(int h) {
        tabHeight = h;
    }

    /** The band's thickness on any side. */
    public void setTabSize(int size) {
        tabSize = size;
    }

    /** The thickness of the band of tabs. */
    private int band() {
        boolean across = side == TOP || side == BOTTOM;
        return tabSize > 0 ? tabSize : across ? (tabHeight > 0 ? tabHeight : BAND)
                : (tabWidth > 0 ? tabWidth : BAND_WIDTH);
    }

    /** Sized to its content, it is the band and the largest page's own size (pages fill it). */
    @Override
    protected int measureWidth() {
        int w = 0;
        for (Widget p : pages)
            w = Math.max(w, p.getPreferredWidth());
        boolean across = side == TOP || side == BOTTOM;
        return Math.max(super.measureWidth(), w + (across || pages.isEmpty() ? 0 : band()) + paddingLeft + paddingRight);
    }

    @Override
    protected int measureHeight() {
        int h = 0;
        for (Widget p : pages)
            h = Math.max(h, p.getPreferredHeight());
        boolean across = side == TOP || side == BOTTOM;
        return Math.max(super.measureHeight(), h + (across && !pages.isEmpty() ? band() : 0) + paddingTop + paddingBottom);
    }

    @Override
    protected void layoutChildren() {
        if (tabs.isEmpty()) {
            super.layoutChildren();
            return;
        }
        int cx = x + paddingLeft, cy = y + paddingTop;
        int cw = width - paddingLeft - paddingRight, ch = height - paddingTop - paddingBottom;
        boolean across = side == TOP || side == BOTTOM;
        int band = band();
        int shown = 0;
        for (Widget t : tabs)
            if (t.isVisible())
                shown++;
        int bandX = side == RIGHT ? cx + cw - band : cx, bandY = side == BOTTOM ? cy + ch - band : cy;
        int pos = across ? cx : cy;
        for (Widget t : tabs) {
            if (!t.isVisible())
                continue;
            int len = across ? (tabWidth > 0 ? tabWidth : Math.max(t.getPreferredWidth(), cw / shown))
                    : Math.max(t.getPreferredHeight(), TAB_LENGTH);
            if (across)
                t.layout(pos, bandY, len, band);
            else
                t.layout(bandX, pos, band, len);
            pos += len + gap;
        }
        int px = side == LEFT ? cx + band : cx, py = side == TOP ? cy + band : cy;
        int pw = across ? cw : cw - band, ph = across ? ch - band : ch;
        for (Widget c : children)
            if (c.isVisible() && !tabs.contains(c))
                c.layout(px, py, pw, ph);
    }
}
