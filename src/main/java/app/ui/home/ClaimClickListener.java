/*
 * Handles the claim button on HomeScreen by checking the player's bag entry 8, then either showing
 * a toast or sending packet 13570 over the app connection.
 */
package app.ui.home;

import com.game.app.GameApp;
import com.game.app.R;

import app.player.PlayerData;
import engine.event.listener.ActionListener;
import engine.event.net.OutgoingPacket;
import engine.event.type.ActionEvent;
import model.bag.BagEntry;

final class ClaimClickListener implements ActionListener {
   final HomeScreen screen;

   ClaimClickListener(HomeScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void onClick(ActionEvent event) {
      BagEntry entry = PlayerData.instance.findEntry((byte)8);
      // A count of zero or below stops the claim here, so no packet is sent and the event is left
      // unconsumed.
      if(entry.getCount() <= 0) {
         GameApp.showToast(GameApp.get().getString(R.string.mq));
      } else {
         GameApp.get().getConnection().send(OutgoingPacket.create((short)13570));
         event.consume();
      }

   }
}
