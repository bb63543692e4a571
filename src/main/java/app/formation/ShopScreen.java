/*
 * Shop window with one shared instance, listing items with an icon, name and level, a price and
 * required-level label, and a buy button per row. onShow asks for the list with packet 16420 while
 * none is stored, and replies with code 16421 are routed to ShopDataListener. showItems rebuilds
 * all rows from a ShopData and stores it. refreshContent rebuilds the title from the amount of
 * entry 8 in PlayerData.
 */
package app.formation;

import app.player.PlayerData;
import app.ui.ThemeButton;

import engine.event.ActionListener;
import engine.graphics.image.ImageDrawable;
import engine.graphics.image.LineDrawable;
import engine.net.OutgoingPacket;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.ScrollList;
import engine.widget.base.Widget;
import engine.widget.layout.FlowLayouts;

import game.events.NoticeEvent;

import model.item.ItemInfo;
import model.item.ShopData;

public final class ShopScreen extends com.game.screen.Window {
	public static final ShopScreen instance = new ShopScreen();
	ShopData shopData;
	private final ActionListener dataListener = new ShopDataListener(this);
	ScrollList rowList;

	public ShopScreen() {
		setAlign(engine.graphics.HAlign.Center, engine.graphics.VAlign.Center);
		setSize(580, 400);
		applyLayout();
	}

	/**
	 * 填充商品列表.
	 */
	static void showItems(ShopScreen screen, ShopData data) {
		// Clears every row first, so a second call replaces the list rather than appending. Items
		// and required levels are read at the same index, so the levels array needs at least as
		// many entries as there are items.
		ItemInfo[] items = data.getEntries();
		screen.rowList.removeAll();
		screen.shopData = data;
		short[] levels = data.getRequiredLevels();
		// One divider drawable is shared by all rows; the first row gets none, so a line appears
		// only between rows.
		LineDrawable divider = new LineDrawable(-12114901, 1, 2);
		for (int i = 0; i < items.length; i++) {
			ItemInfo item = items[i];
			Panel row = new Panel(FlowLayouts.FREE);
			row.useRowLayout();
			row.fillWidth();
			row.setHeight(50);
			if (i != 0) {
				row.setBackground(divider);
			}
			Widget icon = new Widget(new ImageDrawable(app.gfx.Format.icon(item.getIconId())), null);
			icon.setVAlign(engine.graphics.VAlign.Center);
			icon.setSize(48, 48);
			row.add(icon);
			Label nameLabel = new Label(item.getName() + "" + item.getLevel(), -1, 22);
			nameLabel.setVAlign(engine.graphics.VAlign.Center);
			row.add(nameLabel);
			ThemeButton buyButton = new ThemeButton(
					com.game.app.GameApp.get().getString(com.game.app.R.string.sG), -1, 22);
			buyButton.setAlign(engine.graphics.HAlign.Right, engine.graphics.VAlign.Center);
			buyButton.setOffset(4, 0);
			row.add(buyButton);
			// Each button's listener holds its own item and level, so it keeps working
			// independently of later rebuilds.
			buyButton.setOnClick(new BuyClickListener(item, levels[i]));
			String price = com.game.app.GameApp.get().getString(com.game.app.R.string.sI)
					+ item.getCost().getAmount();
			String text = price + com.game.app.GameApp.get().getString(com.game.app.R.string.sJ)
					+ levels[i];
			Label priceLabel = new Label(text, -16711936, 22);
			priceLabel.setAlign(engine.graphics.HAlign.Right, engine.graphics.VAlign.Center);
			row.add(priceLabel);
			screen.rowList.add(row);
		}
	}

	/**
	 * 构建UI.
	 */
	@Override
	protected final void buildUi() {
		this.rowList = new ScrollList();
		this.rowList.setSpacing(5);
		this.rowList.fillParent();
		add(this.rowList);
		listen(NoticeEvent.of((short) 4102), defaultListener);
		listen((short) (16421), this.dataListener);
	}

	/**
	 * 显示状态.
	 */
	@Override
	public final void onShow() {
		// Requests only while no data is stored; once shopData is set, reopening the window shows
		// the stored rows without a new request.
		if (this.shopData == null) {
			// 请求商店商品列表.
			com.game.app.GameApp.get().getConnection().send(OutgoingPacket.create((short) (16420)));
		}
	}

	/**
	 * 跟新标题.
	 */
	@Override
	protected final void refreshContent() {
		setTitle(com.game.app.GameApp.get().getString(com.game.app.R.string.sK)
				+ PlayerData.instance.findEntry((byte) 8).getAmount() + "");
	}
}
