package app.achievement;

import engine.core.event.Event;
import engine.core.event.net.PacketEvent;
import engine.core.listener.EventListener;
import engine.core.net.OutPacket;
import engine.widget.Label;
import model.character.CharacterInfo;
import model.info.PlayerInfo;

/**
 * A tap on a member's name: asks the server for that member (its id) and shows the reply in
 * PlayerInfoPanel.
 */
final class MemberNameListener implements EventListener {
    /** The player info request; the reply, under the same opcode, is a PlayerInfo. */
    static final short REQUEST = 12591;
    /** Shows the player of a reply. */
    private static final EventListener SHOW = new EventListener() {
        @Override
        public void onEvent(Event event) {
            PlayerInfo player = new PlayerInfo();
            ((PacketEvent) event).packet.read(player);
            PlayerInfoPanel.instance.setPlayer(player);
            PlayerInfoPanel.instance.refresh();
            PlayerInfoPanel.instance.show();
            event.consume();
        }
    };

    final GuildMemberPanel panel;
    final Label label;
    private CharacterInfo member;

    MemberNameListener(GuildMemberPanel panel, Label label) {
        this.panel = panel;
        this.label = label;
    }

    void setMember(CharacterInfo member) {
        this.member = member;
    }

    @Override
    public void onEvent(Event event) {
        OutPacket packet = OutPacket.create(REQUEST);
        packet.write(member);
        panel.sendRequest(packet, SHOW);
        event.consume();
    }
}
