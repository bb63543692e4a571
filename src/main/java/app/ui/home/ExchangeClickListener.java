/*
 * Handles the exchange button. When the button is enabled, a balance below 400 shows a toast;
 * otherwise a confirm dialog opens with an ExchangeConfirmListener that wraps this listener.
 */
package app.ui.home;

import com.game.app.GameApp;
import com.game.app.R;

import app.player.PlayerData;
import engine.event.listener.ActionListener;
import engine.event.type.ActionEvent;
import engine.widget.ConfirmDialog;
import model.role.Profile;

final class ExchangeClickListener implements ActionListener {
   final HomeScreen screen;

   ExchangeClickListener(HomeScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void onClick(ActionEvent event) {
      Profile profile = PlayerData.instance.getProfile();
      // HomeScreen.onUpdate enables this button only from level 4, so below that a click does
      // nothing.
      if(this.screen.exchangeButton.isEnabled()) {
         if(profile.getBalance() < 400) {
            GameApp.showToast(GameApp.get().getString(R.string.mn));
         } else {
            ConfirmDialog.show(GameApp.get().getString(R.string.mj), new ExchangeConfirmListener(this), null);
         }
      }

   }
}
