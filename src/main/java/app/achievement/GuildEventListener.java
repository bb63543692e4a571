package app.achievement;

import engine.core.event.Event;
import engine.core.event.net.PacketEvent;
import engine.core.listener.EventListener;
import model.info.GuildInfo;

/** Takes a guild info packet (12589, 12590) into the panel's data and redraws the panel. */
final class GuildEventListener implements EventListener {
    final GuildMemberPanel panel;

    GuildEventListener(GuildMemberPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onEvent(Event event) {
        GuildInfo info = new GuildInfo();
        ((PacketEvent) event).packet.read(info);
        panel.data = info;
        panel.onUpdate();
        event.consume();
    }
}
