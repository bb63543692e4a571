/*
 * When something is dropped on a unit cell, sends that unit's equipment with action 3 in a command
 * 8232 packet, unless the player's energy is zero.
 */
package app.formation;

import app.player.PlayerData;

import com.game.app.GameApp;
import com.game.app.R;

import engine.core.event.ActionListener;
import engine.core.input.ActionEvent;
import engine.core.net.OutgoingPacket;

import proto.common.PlayerProfile;
import proto.team.Equipment;
import proto.team.TeamUnit;

/**
 * 格子上的装备操作
 */
final class UnitSellHandler implements ActionListener {

    /**
     * 英雄
     */
    private TeamUnit unit;

    /**
     * 构造函数
     * @param unit 英雄
     */
    public UnitSellHandler(final TeamUnit unit) {
        // Set when showPage fills the cell. A new handler replaces it on each page change.
        this.unit = unit;
    }

    @Override
    public final void onAction(final ActionEvent evt) {
        // 如果装备存在
        if ((this.unit != null) && (this.unit.getEquipment() != null)) {
            final PlayerProfile profile = PlayerData.instance.getProfile();

            if (profile.getEnergy() == 0) {
                GameApp.showToast(GameApp.getInstance().getString(R.string.sx));

                // This return skips evt.consume() below. The event is consumed only after a send,
                // or when the unit or its equipment is null.
                return;
            }

            final OutgoingPacket packet = OutgoingPacket.create((short) 8232);
            Equipment item = this.unit.getEquipment();
            // The equipment object held by the unit is changed in place before it is written.
            item.clearState();
            item.setAction(3);
            packet.write(item);

            GameApp.getInstance().getConnection().send(packet);
        }

        evt.consume();
    }
}
