/*
 * One row of MainPanel's list: a text cell for each column header, plus an invite button on the
 * right. MainPanel.populate sets item and the cell texts, and the listeners read item and panel
 * when clicked.
 */
package app.ui.lobby;

import app.item.ItemData;
import com.game.app.GameApp;
import com.game.app.R;
import engine.event.listener.ActionListener;
import engine.gfx.HAlign;
import engine.gfx.VAlign;
import engine.ui.Button;
import engine.ui.Label;
import engine.ui.Panel;
import engine.ui.layout.LayoutType;

final class ListItem extends Panel {
	ListItem(MainPanel m) {
		panel = m;
		setSizePercent(100, 15);
		
		button = new Button(GameApp.getInstance().getResString(R.string.dp));
		button.setSize(86, 36);
		button.setOnClick(inviteListener);
		button.setAlign(HAlign.Right, VAlign.Center);
		this.add(button);
		
		Panel listLayout = new Panel();
		listLayout.fillParent();
		listLayout.setLayout(LayoutType.HORIZONTAL);
		this.add(listLayout);
		
		for (byte i = 0; i < cells.length; i++) {
			cells[i] = new Label("", 0xffffffff, 18);
			cells[i].setSizePercent(15, 100);
			cells[i].setAlign(HAlign.Center);
			listLayout.add(cells[i]);
		}
	}
	
	/**
	 * Sized from tabNames, so populate's four cell indexes need at least four headers.
	 */
	Label[] cells = new Label[MainPanel.tabNames.length];
	/**
	 * Null until populate assigns it. The invite listener dereferences it on click.
	 */
	ItemData item;
	final MainPanel panel;
	
	private ActionListener inviteListener = new InviteClickListener(this);
	ActionListener detailListener = new DetailClickListener(this);
	Button button;
}
