/*
 * Builds a clickable panel laid out left to right. On the left is an 80-wide header holding an
 * image box and a progress label; on the right is a vertical column of three labels that start
 * empty. Clicks go to a ProgressPanelListener, which is given both this panel and the owning
 * RankSelectPanel.
 */
package app.ui.lobby;

import app.ui.hud.ColorStyle;
import com.game.app.GameApp;
import com.game.app.R;
import engine.style.VAlign;
import engine.ui.layout.LayoutMode;

final class ProgressPanel extends engine.ui.Panel
{
	final RankSelectPanel menu;
	engine.ui.Panel header;
	engine.ui.image.ImageBox icon;
	engine.ui.Label progressLabel;
	engine.ui.Panel rowPanel;
	engine.ui.Label rowOne;
	engine.ui.Label rowTwo;
	engine.ui.Label rowThree;
	app.net.ResultPacket room;
	ProgressPanel(RankSelectPanel rankSelectMenu) 
	{
		super ();
		this.menu = rankSelectMenu;
		//ui initialization
		this.setSizePercent(33, 33);
		this.setLayout(LayoutMode.HORIZONTAL);
		this.setBackground(new ColorStyle(0, 0xFF775D3C));
		this.setMargin(3, 3, 0, 0);
		this.setGap(3);
		
		//add click listener
		ProgressPanelListener panelProgressListener = new ProgressPanelListener(this, menu);
		this.setOnClick(panelProgressListener);
		
		//header
		header = new engine.ui.Panel();
		header.fillHeight();
		header.setWidth(80);
		this.add(header);
		
		//icon
		icon = new engine.ui.image.ImageBox();
		icon.setSize(80, 65);
		icon.setMargin(2, 2, 0, 0);
		header.add(icon);
		
		//label
		progressLabel = new engine.ui.Label(GameApp.getInstance().getText(R.string.dz) + "0/2", 0xFF00FF00, 18);
		progressLabel.setVerticalAlign(VAlign.Bottom);
		progressLabel.wrapContent();
		header.add(progressLabel);
		
		//mid panel
		rowPanel = new engine.ui.Panel();
		rowPanel.fillHeight();
		rowPanel.setLayout(LayoutMode.VERTICAL);
		rowPanel.setMargin(2, 0, 0, 0);
		// The row column takes 75 percent of the width, beside the fixed 80-wide header.
		rowPanel.setWidthPercent(75);
		this.add(rowPanel);
		
		//rows
		rowOne = new engine.ui.Label("", 0xFFFFFFFF, 18);
		rowOne.wrapContent();
		rowPanel.add(rowOne);
		rowTwo = new engine.ui.Label("", 0xFFFFFFFF, 18);
		rowTwo.wrapContent();
		rowPanel.add(rowTwo);
		rowThree = new engine.ui.Label("", 0xFFFFFFFF, 18);
		rowThree.wrapContent();
		rowPanel.add(rowThree);
	}
}
