/*
 * Builds a tabbed list with one tab for each entry of RankSelectPanel.labelTexts. Each tab pairs a
 * centered, 100-wide label on an image background with its own IconPanel page. The page is also
 * stored in rows at the same index, so callers can reach a tab's grid by its position.
 */
package app.ui.lobby;

import app.graphics.Format;
import app.ui.hud.ColorStyle;
import engine.style.HAlign;

final class ListPanel extends engine.ui.Panel
{
	final RankSelectPanel menu;
	/**
	 * The array is sized from labelTexts when the field is initialized, so rows and the tabs built
	 * in the constructor always have the same count.
	 */
	IconPanel rows[] = new IconPanel[RankSelectPanel.labelTexts.length];
	engine.ui.TabPanel listLayout;
	ListPanel(RankSelectPanel rankSelectMenu)
	{
		super ();
		this.menu = rankSelectMenu;
		//ui initialization
		this.setSizePercent(98, 99);
		this.setBackground(new ColorStyle(0xE3000000, 0xFF775D3C));
		listLayout = new engine.ui.TabPanel();
		listLayout.fillParent();
		listLayout.setTabPosition((byte) 0);
		listLayout.setTabHeight(36);
		this.add(listLayout);
		//add labels & rows
		for(int i = 0; i < RankSelectPanel.labelTexts.length; i++) {
			engine.ui.Label label = new engine.ui.Label( RankSelectPanel.labelTexts[i], 0xFFFFFFFF, 18);
			label.fillHeight();
			label.setTextAlign(HAlign.Center);
			engine.style.fill.ImageFill background = new engine.style.fill.ImageFill(Format.getImage(172), Format.getImage(169));
			background.setScaleMode((byte)0);
			label.setBackground(background);
			label.setWidth(100);
			rows[i] = new IconPanel(menu);
			listLayout.addTab(label, rows[i]);
		}
	}
}
