package app.task;

import com.game.app.Game;
import com.game.app.R;

import engine.core.event.Event;
import engine.core.listener.Listener;
import engine.core.net.Packet;
import proto.account.BindRequest;

/**
 * Sends the id typed into the quest screen's bind tab. BindScreenSubmitListener does the same for
 * BindScreen.
 */
final class BindSubmitListener
  implements Listener
{
  final QuestScreen owner;

  BindSubmitListener(QuestScreen owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onEvent(Event event)
  {
    String id = this.owner.idField.getText();
    // The id has to be exactly 17 digits.
    if (!id.matches("^[0-9]{17}$"))
    {
      // An invalid id only shows a toast; nothing is sent. For example, 16 digits or surrounding
      // spaces fail the check.
      Game.showToast(Game.get().getString(R.string.tU));
      return;
    }
    BindRequest request = new BindRequest();
    request.setId(id);
    request.prepare();
    Packet packet = Packet.create((short)16413);
    packet.write(request);
    Game.get().getConnection().send(packet);
  }
}
