/*
 * Handles the upgrade button. When it is enabled, a balance under 20 shows a toast; otherwise a
 * confirm dialog opens with an UpgradeConfirmListener built from this listener.
 */
package app.ui.home;

import com.game.app.GameApp;
import com.game.app.R;

import app.player.PlayerData;
import engine.event.listener.ActionListener;
import engine.event.type.ActionEvent;
import engine.widget.ConfirmDialog;
import model.role.Profile;

final class UpgradeClickListener implements ActionListener {
   final HomeScreen screen;

   UpgradeClickListener(HomeScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void onClick(ActionEvent event) {
      Profile profile = PlayerData.instance.getProfile();
      if(this.screen.upgradeButton.isEnabled()) {
         // Uses the same toast text as the exchange check; only the threshold differs, 20 here
         // against 400 there.
         if(profile.getBalance() < 20) {
            GameApp.showToast(GameApp.get().getString(R.string.mn));
         } else {
            ConfirmDialog.show(GameApp.get().getString(R.string.mo), new UpgradeConfirmListener(this), null);
         }
      }

   }
}
