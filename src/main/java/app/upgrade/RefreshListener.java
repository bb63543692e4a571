/*
 * On a tap, retitles the upgrade screen with a label followed by the player's current points, then
 * has each row refresh its state.
 */
package app.upgrade;

import app.player.PlayerData;

import engine.event.ActionListener;
import engine.input.ActionEvent;
import engine.widget.base.Widget;

import java.util.List;

final class RefreshListener implements ActionListener {
	final ItemListScreen screen;
	RefreshListener(ItemListScreen itemListScreen) {
		this.screen = itemListScreen;
	}
	/**
	 * 点击响应.
	 * @param event 点击事件.
	 */
	@Override
	public final void onClick(ActionEvent event) {
		this.screen.setTitle(com.game.app.GameApp.get().getString(com.game.app.R.string.sZ)
				+ PlayerData.instance.getProfile().getPoints() + "");
		List<Widget> ui = this.screen.list.getChildren();
		// Each list child must be an ItemRow or the cast throws.
		for (Widget att : ui) {
			((ItemRow) att).refreshState();
		}
		event.consume();
	}
}
