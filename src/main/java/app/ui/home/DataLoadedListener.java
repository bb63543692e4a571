/*
 * Applies a board data packet to HomeScreen. The packet carried by the ClickEvent is read into a
 * fresh BoardInfo, whose fields then set the board points, spinner state, card, status label and
 * stats rows.
 */
package app.ui.home;

import com.game.app.GameApp;
import com.game.app.R;

import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;
import engine.event.type.packet.ClickEvent;
import model.board.BoardInfo;

final class DataLoadedListener implements ActionListener {
   final HomeScreen screen;

   DataLoadedListener(HomeScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void onClick(ActionEvent event) {
      OutgoingPacket packet = ((ClickEvent)event).packet;
      BoardInfo info = new BoardInfo();
      packet.read(info);
      this.screen.board.setPointLabels(info.getCurrentIndex(), info.getPointLabels());
      this.screen.board.setPlaying(info.isPlaying());
      this.screen.card.setPriority(info.getPriority());
      this.screen.card.setIndex(info.getIndex());
      this.screen.statusLabel.setText(GameApp.get().getString(R.string.ms) + info.getCount() + GameApp.get().getString(R.string.mr));
      short[] values = info.getRowValues();

      // Loops over the labels built from BoardInfo.titles, so values must hold at least that many
      // entries.
      for(int i = 0; i < this.screen.rows.length; ++i) {
         this.screen.rows[i].setText("" + values[i]);
      }

   }
}
