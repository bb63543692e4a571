package app.achievement;

import com.game.app.GameApp;

import engine.net.event.ActionEvent;
import engine.net.handler.ActionListener;
import engine.net.packet.OutgoingPacket;
import game.model.QuestPage;

/** A page button of the list: asks for the page that many pages away from the shown one (12545). */
class PageListener implements ActionListener {
    final PagedListScreen owner;
    private final int step;

    PageListener(PagedListScreen owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    /** The page asked for. */
    int target() {
        return owner.page + step;
    }

    @Override
    public final void onMessage(ActionEvent event) {
        QuestPage request = new QuestPage();
        request.setPage((short) target());
        OutgoingPacket packet = OutgoingPacket.create((short) 12545);
        packet.write(request.encode());
        GameApp.getInstance().getConnection().send(packet);
        event.consume();
    }
}
