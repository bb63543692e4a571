package app.achievement;

import com.game.app.GameApp;

import engine.net.event.ActionEvent;
import engine.net.handler.ActionListener;
import engine.net.packet.OutgoingPacket;
import game.model.QuestPage;

/** The button shown while a next page exists: asks for the next page (12545). */
final class ClaimListener implements ActionListener {
    final PagedListScreen owner;

    ClaimListener(PagedListScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(ActionEvent event) {
        QuestPage request = new QuestPage();
        request.setPage((short) (owner.page + 1));
        OutgoingPacket packet = OutgoingPacket.create((short) 12545);
        packet.write(request.encode());
        GameApp.getInstance().getConnection().send(packet);
        event.consume();
    }
}
