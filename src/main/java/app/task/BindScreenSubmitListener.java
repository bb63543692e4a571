/*
 * Submit handler for BindScreen's form: it checks the typed id and, if it passes, sends it to the
 * server in a BindRequest packet.
 */
package app.task;

import com.game.app.Game;
import com.game.app.R;

import engine.core.event.Event;
import engine.core.listener.Listener;
import engine.core.net.Packet;
import proto.account.BindRequest;

final class BindScreenSubmitListener implements Listener
{
    final BindScreen owner;

    BindScreenSubmitListener(final BindScreen owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onEvent(final Event event) {
        final String text = this.owner.idField.getText();
        // The id has to be exactly 17 digits.
        if (!text.matches("^[0-9]{17}$")) {
            // Any other input gets a toast and nothing is sent, so a 16- or 18-digit id, or one
            // with spaces, is rejected.
            Game.showToast(Game.get().getString(R.string.tU));
            return;
        }
        final BindRequest request = new BindRequest();
        request.setId(text);
        // prepare runs after the id is set and before the request is written into the packet.
        request.prepare();
        final Packet packet = Packet.create((short)16413);
        packet.write(request);
        Game.get().getConnection().send(packet);
    }
}
