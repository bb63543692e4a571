package app.home;

import app.task.BindScreen;
import engine.core.event.Event;
import engine.event.listener.ActionListener;

/** An entry of item 38 that has its own screen (either of the two): opens the task screen. */
class FirstEntryListener implements ActionListener {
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
