package app.ui.lobby;

import engine.widget.Panel;
import engine.widget.base.Widget;

import java.util.List;

/** The lobby's message ticker: lines stacked top to bottom, scrolled to the newest. */
final class MessageList extends Panel {
    MessageList() {
        setLayoutMode(VERTICAL);
        setScrollable(true);
    }

    List<Widget> getItems() {
        return getChildren();
    }

    void remove(int index) {
        remove(getItems().get(index));
    }

    void scrollToEnd() {
        scrollY = Integer.MAX_VALUE;
    }
}
