/*
 * Shared window listing items as rows under a fixed header of column labels. populate rebuilds the
 * whole list from an ItemPacket, one ListItem per item. Invite clicks on rows send requests, and
 * the server reply arrives as ClickEvent type 13328, which goes to ResultHandler. inviteDialog
 * passes the dialog from the invite listener that opens it to the handler that closes it.
 */
package app.ui.lobby;

import app.item.CardInfo;
import app.item.ItemData;
import app.item.ItemPacket;
import app.ui.hud.ColorStyle;
import app.ui.ToolbarButton;
import com.game.app.GameApp;
import com.game.app.R;
import com.game.dialog.ConfirmDialog;
import engine.event.core.packet.ClickEvent;
import engine.event.listener.ActionListener;
import engine.gfx.HAlign;
import engine.gfx.VAlign;
import engine.ui.Label;
import engine.ui.Layer;
import engine.ui.ListView;
import engine.ui.Panel;
import engine.ui.layout.LayoutType;

public final class MainPanel extends ToolbarButton {
	private ActionListener resultListener = new ResultHandler(this);

	ListView listView;
	ConfirmDialog inviteDialog;

	MainPanel() {
		this.setSizePercent(60, 60);
		this.setAlign(HAlign.Center, VAlign.Center);
		setText(GameApp.getInstance().getResString(R.string.dm));
		this.setLayer(Layer.top);
		
		Panel panel = new Panel();
		panel.setLayout(LayoutType.VERTICAL);
		panel.setSizePercent(99, 99);
		panel.setAlign(HAlign.Center, VAlign.Center);
		panel.setBackground(new ColorStyle(0xe3000000, 0xff987744));
		this.add(panel);
		
		Panel tabs = new Panel();
		tabs.setSizePercent(100, 15);
		tabs.setLayout(LayoutType.HORIZONTAL);
		panel.add(tabs);
		
		// Header labels use the same 15% width as the row cells, so the columns line up.
		for (short i = 0; i < tabNames.length; i++) {
			Label tab = new Label(tabNames[i], 0xfff39800, 18);
			tab.setSizePercent(15, 100);
			tab.setAlign(HAlign.Center);
			tabs.add(tab);
		}
		
		listView = new ListView();
		listView.setSizePercent(100, 85);
		listView.enableScrolling();
		panel.add(listView);
		
		// 13328 is 0x3410, the opcode ResultHandler matches.
		addListener(ClickEvent.typeOf((short) 13328), resultListener);
	}
	
	/**
	 * Declared above instance, so Java's static initialization fills it before the constructor
	 * call at instance reads it. Moving instance above this field would leave it null during
	 * construction.
	 */
	final static String[] tabNames = {
		GameApp.getInstance().getResString(R.string.di),
		GameApp.getInstance().getResString(R.string.dj),
		GameApp.getInstance().getResString(R.string.dk),
		GameApp.getInstance().getResString(R.string.dl)
	};
	
	public static MainPanel instance = new MainPanel();

	final void populate(ItemPacket p) {
		// Existing rows are dropped first, so each packet replaces the list rather than adding to
		// it.
		listView.clear();

		final ItemData[] items = p.getItems();

		for (int i = 0; i < items.length; i++) {
			ListItem item = new ListItem(this);
			final ItemData itemData = items[i];
			item.item = itemData;
			item.cells[0].setText(itemData.getName());
			item.cells[1].setText(
					itemData.getLevel() + GameApp.getInstance().getResString(R.string.fF));
			// Columns in order are name, level with suffix, formatted price and owner.
			item.cells[2].setText(CardInfo.format(itemData.getPrice()));
			item.cells[3].setText(itemData.getOwner());

			listView.add(item);
		}
	}
}
