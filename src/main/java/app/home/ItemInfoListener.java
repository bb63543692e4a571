package app.home;

import engine.core.event.Event;
import engine.event.listener.ActionListener;
import game.item.ItemInfo;

/** Reply 8315: the item menu's data, kept as ItemInfo.current; the menu shows it. */
final class ItemInfoListener implements ActionListener {
    final ItemMenu menu;

    ItemInfoListener(ItemMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onEvent(Event e) {
        ItemInfo info = new ItemInfo();
        e.packet.read(info);
        ItemInfo.current = info;
        menu.refresh();
        e.consume();
    }
}
