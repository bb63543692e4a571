package app.home;

import app.task.BindScreen;
import engine.core.event.Event;
import engine.event.listener.ActionListener;

/** The second entry of item 38, when it has its own screen: opens the task screen. */
final class SecondEntryListener implements ActionListener {
    final ItemMenu menu;

    SecondEntryListener(ItemMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onEvent(Event e) {
        BindScreen.INSTANCE.open();
        e.consume();
    }
}
