package app.formation;

import app.player.PlayerData;

import com.game.app.GameApp;
import com.game.app.R;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import engine.widget.MessageBox;

/**
 * 升级确认
 */
final class UpgradeConfirmHandler implements ActionListener {

     /**
      * 所属对象
      */
     final BattleTeamScreen owner;

     /**
      * 构造函数
      * @param owner 所属对象
      */
     UpgradeConfirmHandler(final BattleTeamScreen owner) {
         this.owner = owner;
     }

     @Override
     public final void onAction(final ActionEvent evt) {
         // Below level 50, only a message is shown. At 50 or above, a confirm box gets the owner's
         // upgradeRequestHandler as its action and null as the other.
         if (PlayerData.instance.getProfile().getLevel() < 50) {
             MessageBox.show(GameApp.getInstance().getString(R.string.sV));
         } else {
             MessageBox.confirm(GameApp.getInstance().getString(R.string.sW),
                     this.owner.upgradeRequestHandler, null);
         }
     }
}
