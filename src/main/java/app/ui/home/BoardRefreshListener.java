/*
 * Refreshes the board's hint label with the player's current count of bag entry 8 whenever
 * PointsBoardView receives event 4102, the event it registers this listener for.
 */
package app.ui.home;

import com.game.app.GameApp;
import com.game.app.R;

import app.player.PlayerData;
import engine.event.listener.ActionListener;
import engine.event.type.ActionEvent;
import model.bag.BagEntry;

final class BoardRefreshListener implements ActionListener {
   final PointsBoardView board;

   BoardRefreshListener(PointsBoardView board) {
      this.board = board;
   }

   @Override
   public final void onClick(ActionEvent event) {
      BagEntry entry = PlayerData.instance.findEntry((byte)8);
      this.board.hintLabel.setText(GameApp.get().getString(R.string.mk) + entry.getCount());
   }
}
