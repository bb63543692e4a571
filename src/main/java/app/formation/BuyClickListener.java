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
	 * @param cost 所需等级.
	 */
	BuyClickListener(ItemInfo item, int cost) {
		this.page = item;
		this.price = cost;
	}

	ItemInfo page = null;
	private int price;

	/**
	 * 点击响应.
	 * @param event 点击事件.
	 */
	@Override
	public final void onClick(ActionEvent event) {
		Profile character = PlayerData.instance.getProfile();
		if (character.getCardCount() == 0) {
			com.game.app.GameApp.toast(com.game.app.GameApp.get()
					.getString(com.game.app.R.string.sx));
		} else if (character.getCards()[0].getLevel() < this.price) {
			// 主将等级不足.
			MessageBox.show(com.game.app.GameApp.get().getString(com.game.app.R.string.sG)
					+ "[" + this.page.getName() + "]"
					+ com.game.app.GameApp.get().getString(com.game.app.R.string.sL) + this.price
					+ com.game.app.GameApp.get().getString(com.game.app.R.string.sM));
		} else {
			int price = this.page.getCost().getAmount();
			int gold = PlayerData.instance.findEntry((byte) 8).getAmount();
			if (gold < price) {
				// 金币不足
				com.game.app.GameApp.toast(com.game.app.GameApp.get().getString(com.game.app.R.string.sN));
			} else {
				// 确认购买
				MessageBox.confirm(com.game.app.GameApp.get().getString(com.game.app.R.string.sO) + price
						+ com.game.app.GameApp.get().getString(com.game.app.R.string.sP)
						+ com.game.app.GameApp.get().getString(com.game.app.R.string.sG) + "["
						+ this.page.getName() + "]"
						+ com.game.app.GameApp.get().getString(com.game.app.R.string.sQ),
						new BuyConfirmListener(this), null);
			}
		}
	}
}
