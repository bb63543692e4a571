/*
 * Builds a bordered panel that ListPanel uses as a tab page. It holds an IconView that fills the
 * panel, scrolls and lays its items out in a grid; callers fill the grid through the icon field.
 */
package app.ui.lobby;

import app.ui.hud.ColorStyle;
import engine.ui.layout.LayoutMode;

final class IconPanel extends engine.ui.Panel
{
	final RankSelectPanel menu;
	engine.ui.IconView icon;
	IconPanel(RankSelectPanel rankSelectMenu)
	{
		super ();
		this.menu = rankSelectMenu;
		//ui initialization
		this.setSizePercent(98, 99);
		this.setBackground(new ColorStyle(0xE3000000, 0xFF775D3C));
		this.setPadding(2, 2, 2, 2);
		icon = new engine.ui.IconView();
		icon.enableScrolling();
		icon.fillParent();
		icon.setLayout(LayoutMode.GRID);
		this.add(icon);
	}
}
