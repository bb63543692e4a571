package app.squad;

import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;
import engine.widget.MessageBox;

/**
 * The primary button of a unit card: shows the unit's info.
 */
final class UnitInfoListener implements ActionListener {
  final UnitCard card;

  UnitInfoListener(UnitCard card) {
    this.card = card;
  }

  @Override
  public final void onAction(ActionEvent event) {
    MessageBox.show(this.card.unit.getLabel() + "\n" + this.card.unit.getInfo());
    event.consume();
  }
}
