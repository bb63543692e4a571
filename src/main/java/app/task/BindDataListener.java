package app.task;

import engine.core.event.Event;
import engine.core.event.net.PacketEvent;
import engine.core.listener.Listener;
import proto.daily.DailyTaskList;

/** Takes the daily list reply (8299) into BindScreen's data and redraws its rows. */
final class BindDataListener implements Listener {
    final BindScreen owner;

    BindDataListener(BindScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(Event event) {
        owner.data = new DailyTaskList();
        ((PacketEvent) event).packet.read(owner.data);
        owner.onRefresh();
    }
}
