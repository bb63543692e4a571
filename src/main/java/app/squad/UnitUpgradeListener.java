package app.squad;

import com.game.app.GameApp;

import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;
import engine.sys.net.OutgoingPacket;

/**
 * The secondary button of a unit card: asks to upgrade the unit (request 13395 with the unit's
 * id); the result comes back as a squad change, 13394.
 */
final class UnitUpgradeListener implements ActionListener {
  final UnitCard card;

  UnitUpgradeListener(UnitCard card) {
    this.card = card;
  }

  @Override
  public final void onAction(ActionEvent event) {
    OutgoingPacket packet = OutgoingPacket.create((short)13395);
    packet.write(this.card.unit);
    GameApp.get().getConnection().send(packet);
    event.consume();
  }
}
