package app.squad;

import engine.sys.event.ActionEvent;
import engine.sys.listen.ActionListener;

import model.squad.SquadUpdate;
import model.squad.UnitList;

/**
 * The squad's packets: 13393 the whole unit list (the pages are rebuilt from it), 13394 changes to
 * it.
 */
final class SquadPacketListener implements ActionListener {
  final SquadPanel panel;

  SquadPacketListener(SquadPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void onAction(ActionEvent event) {
    if (event.type == 13393) {
      UnitList list = new UnitList();
      event.packet.read(list);
      SquadList.instance.setUnits(list);
      SquadList.instance.ready = true;
      this.panel.onRefresh();
    } else {
      SquadUpdate update = new SquadUpdate();
      event.packet.read(update);
      SquadList.instance.applyUpdate(update);
    }
    event.consume();
  }
}
