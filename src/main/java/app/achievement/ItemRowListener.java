package app.achievement;

import engine.core.event.Event;
import engine.core.listener.EventListener;
import engine.widget.Panel;
import model.info.ItemInfo;

/** A press on an item row of PlayerInfoPanel: lists that item of the player in the trade list (mode 1). */
final class ItemRowListener implements EventListener {
    final PlayerInfoPanel panel;
    final Panel row;
    /** The row's index in the player's items. */
    int index;

    ItemRowListener(PlayerInfoPanel panel, Panel row) {
        this.panel = panel;
        this.row = row;
    }

    @Override
    public void onEvent(Event event) {
        ItemInfo item = panel.player.getItems()[index];
        TradeListPanel.instance.setItems((byte) 1, new ItemInfo[] {item});
        TradeListPanel.instance.show();
        event.consume();
    }
}
