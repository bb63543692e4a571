/*
 * Handles one shop row's buy button. Checks run in order: no cards at all, then the first card's
 * level below the row's required level, then the price against the amount of entry 8 in
 * PlayerData. A confirmation box opens only when all three pass, and its BuyConfirmListener
 * receives this listener, through which it can reach the item.
 */
package app.formation;

import app.player.PlayerData;

import engine.event.ActionListener;
import engine.input.ActionEvent;
import engine.widget.MessageBox;

import model.item.ItemInfo;
import model.player.Profile;

final class BuyClickListener implements ActionListener {
	/**
	 * 购买按钮监听器.
	 * @param item 商品信息.
	 * @param requiredLevel 所需等级.
	 */
	BuyClickListener(ItemInfo item, int requiredLevel) {
		this.item = item;
		this.requiredLevel = requiredLevel;
	}

	ItemInfo item = null;
	/**
	 * Taken from the shop data's required-levels array at the same index as the item.
	 */
	private int requiredLevel;

	/**
	 * 点击响应.
	 * @param event 点击事件.
	 */
	@Override
	public final void onClick(ActionEvent event) {
		Profile profile = PlayerData.instance.getProfile();
		// Checked first because the level check below reads card 0.
		if (profile.getCardCount() == 0) {
			com.game.app.GameApp.toast(com.game.app.GameApp.get()
					.getString(com.game.app.R.string.sx));
		} else if (profile.getCards()[0].getLevel() < this.requiredLevel) {
			// 主将等级不足.
			MessageBox.show(com.game.app.GameApp.get().getString(com.game.app.R.string.sG)
					+ "[" + this.item.getName() + "]"
					+ com.game.app.GameApp.get().getString(com.game.app.R.string.sL) + this.requiredLevel
					+ com.game.app.GameApp.get().getString(com.game.app.R.string.sM));
		} else {
			int price = this.item.getCost().getAmount();
			int gold = PlayerData.instance.findEntry((byte) 8).getAmount();
			// For example, a price of 500 with 300 in entry 8 shows the toast, while exactly 500
			// opens the confirmation.
			if (gold < price) {
				// 金币不足
				com.game.app.GameApp.toast(com.game.app.GameApp.get().getString(com.game.app.R.string.sN));
			} else {
				// 确认购买
				MessageBox.confirm(com.game.app.GameApp.get().getString(com.game.app.R.string.sO) + price
						+ com.game.app.GameApp.get().getString(com.game.app.R.string.sP)
						+ com.game.app.GameApp.get().getString(com.game.app.R.string.sG) + "["
						+ this.item.getName() + "]"
						+ com.game.app.GameApp.get().getString(com.game.app.R.string.sQ),
						new BuyConfirmListener(this), null);
			}
		}
	}
}
