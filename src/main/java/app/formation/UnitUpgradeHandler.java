/*
 * Handles a slot's upgrade button. If the button is enabled, the player's energy is not zero and
 * the player has enough gold for the upgrade price, it sends the slot's equipment with action 2 in
 * a command 8321 packet.
 */
package app.formation;

import app.player.PlayerData;

import com.game.app.GameApp;
import com.game.app.R;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import engine.core.net.OutgoingPacket;

import proto.common.PlayerProfile;

/**
 * 升级按钮事件处理
 */
final class UnitUpgradeHandler implements ActionListener {

     /**
      * 所属槽
      */
     final UnitSlot slot;

     /**
      * 构造函数
      * @param slot 所属对象
      */
     UnitUpgradeHandler(final UnitSlot slot) {
         this.slot = slot;
     }

     @Override
     public final void onAction(final ActionEvent evt) {
         final PlayerProfile profile = PlayerData.instance.getProfile();

         if (this.slot.upgradeButton.isEnabled()) {
             // Energy is checked first, so with zero energy the gold message is never shown.
             if (profile.getEnergy() == 0) {
                 GameApp.showToast(GameApp.getInstance().getString(R.string.sx));
             } else if (profile.getGold() < this.slot.unit.getUpgrade().getPrice()) {
                 GameApp.showToast(GameApp.getInstance().getString(R.string.sy));
             } else {
                 // 发送升级请求
                 final OutgoingPacket request = OutgoingPacket.create((short) 8321);

                 // The slot's equipment object is changed in place before it is written.
                 this.slot.unit.clearState();
                 this.slot.unit.setAction(2);

                 request.write(this.slot.unit);

                 GameApp.getInstance().getConnection().send(request);

                 // Disabling blocks repeat sends from further clicks until showStatus re-enables
                 // the button from the lock mask.
                 this.slot.upgradeButton.setEnabled(false);
             }
         }
     }
}
