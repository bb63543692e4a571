package app.home;

import app.task.BindScreen;
import engine.core.event.Event;
import engine.event.listener.ActionListener;

/** The first entry of item 38, when it has its own screen: opens the task screen. */
final class FirstEntryListener implements ActionListener {
    final ItemMenu menu;

    FirstEntryListener(ItemMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onEvent(Event e) {
        BindScreen.INSTANCE.open();
        e.consume();
    }
}
