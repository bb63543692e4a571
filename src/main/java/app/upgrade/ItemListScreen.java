/*
 * Window with one shared instance that shows the player's upgrade entries as ItemRow cards, with
 * the points total in the title. refreshContent fits the rows to the profile's entries.
 * RefreshListener handles change event 8227 and notice 8191, and UpgradedItemListener handles
 * click event 8228. The animated background shared by all rows runs only while the window is
 * shown.
 */
package app.upgrade;

import app.player.PlayerData;

import engine.event.ActionListener;
import engine.input.net.ClickEvent;
import engine.widget.ListPanel;
import engine.widget.base.Widget;

import game.events.ChangeEvent;
import game.events.NoticeEvent;

import model.player.Profile;
import model.player.UpgradeEntry;

import java.util.List;

/**
 * 物品展示面板.
 */
public final class ItemListScreen extends com.game.screen.Window {
	public static ItemListScreen instance = new ItemListScreen();
	ListPanel list;
	/**
	 * Every ItemRow uses this one object as its background and reads it through
	 * ItemListScreen.instance, so rows can only be built once that instance is assigned, as
	 * refreshContent does.
	 */
	AnimatedBackground background = new AnimatedBackground();
	private final ActionListener refreshListener = new RefreshListener(this);

	private final ActionListener upgradedItemListener = new UpgradedItemListener(this);

	/**
	 * 构造购买展示面板.
	 */
	private ItemListScreen() {
		setAlign(engine.graphics.HAlign.Center, engine.graphics.VAlign.Center);
		setSizePercent(90, 90);
	}

	/**
	 * 禁用全部按钮.
	 */
	static void disableButtons(ItemListScreen screen) {
		// Every child is cast to ItemRow, so the list must hold only rows; hidden rows are
		// disabled as well.
		for (Widget widget : screen.list.getChildren()) {
			((ItemRow) widget).actionButton.setEnabled(false);
		}
	}

	/**
	 * 构建UI.
	 */
	@Override
	protected final void buildUi() {
		this.list = new ListPanel();
		this.list.setLayout(engine.widget.layout.BoxLayouts.VERTICAL);
		this.list.setVerticalScroll();
		this.list.fillParent();
		this.list.setHAlign(engine.graphics.HAlign.Center);
		add(this.list);
		listen(ClickEvent.of((short) 8228), this.upgradedItemListener);
		listen(ChangeEvent.of((short) 8227), this.refreshListener);
		listen(NoticeEvent.of((short) 8191), this.refreshListener);
	}

	/**
	 * 显示.
	 */
	@Override
	public final void onShow() {
		this.background.start();
	}

	/**
	 * 隐藏.
	 */
	@Override
	public final void onHide() {
		this.background.stop();
	}

	/**
	 * 刷新物品面板.
	 */
	@Override
	protected final void refreshContent() {
		Profile player = PlayerData.instance.getProfile();
		UpgradeEntry[] items = player.getItems();
		setTitle(com.game.app.GameApp.get().getString(com.game.app.R.string.sZ) + player.getPoints() + "");
		List<Widget> ui = this.list.getChildren();
		// Rows are only added: with 5 rows and 3 entries the last two are hidden. Each visible row
		// gets its entry before refresh() reads it.
		while (ui.size() < items.length) {
			this.list.add(new ItemRow());
		}
		for (int i = 0; i < ui.size(); i++) {
			ItemRow row = (ItemRow) ui.get(i);
			if (i < items.length) {
				row.item = items[i];
				row.refresh();
				row.setVisible(true);
			} else {
				row.setVisible(false);
			}
		}
	}
}
