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

  BindSubmitListener(QuestScreen paramQuestScreen)
  {
    this.owner = paramQuestScreen;
  }

  @Override
  public final void onEvent(Event paramEvent)
  {
    String str = this.owner.idField.getText();
    // The id has to be exactly 17 digits.
    if (!str.matches("^[0-9]{17}$"))
    {
      // An invalid id only shows a toast; nothing is sent. For example, 16 digits or surrounding
      // spaces fail the check.
      Game.showToast(Game.get().getString(R.string.tU));
      return;
    }
    BindRequest localBindRequest = new BindRequest();
    localBindRequest.setId(str);
    localBindRequest.prepare();
    Packet localPacket = Packet.create((short)16413);
    localPacket.write(localBindRequest);
    Game.get().getConnection().send(localPacket);
  }
}
