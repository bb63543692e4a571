/*
 * Shared window showing rooms grouped into tabs by type and columns by level. The constructor
 * builds one tab and ListPanel per grade name. refresh empties every column and then adds a
 * ProgressPanel card for each room in LobbyPanel.instance.rooms, so the panel shows whatever the
 * last refresh built.
 */
package app.ui.lobby;

import app.net.ResultPacket;
import app.util.Format;
import app.ui.ToolbarButton;
import com.game.app.GameApp;
import com.game.app.R;
import engine.gfx.HAlign;
import engine.gfx.VAlign;
import engine.gfx.image.ImagePainter;
import engine.ui.Label;
import engine.ui.Layer;
import engine.ui.TabPanel;

/**
 * One tab per UpgradeScreen.gradeNames entry. Each tab has five level columns that refresh fills
 * from LobbyPanel rooms.
 */
public final class RankSelectPanel extends ToolbarButton {
	
	private TabPanel list;
	private ListPanel[] rows;
	/**
	 * Five captions for the column starting levels 20, 50, 80, 110 and 140. These are the bucket
	 * bounds refresh computes as 20 plus 30 per column.
	 */
	public final static String[] labelTexts = { 
		"20" + GameApp.getInstance().getResString(R.string.fF),
		"50" + GameApp.getInstance().getResString(R.string.fF), 
		"80" + GameApp.getInstance().getResString(R.string.fF),
		"110" + GameApp.getInstance().getResString(R.string.fF),
		"140" + GameApp.getInstance().getResString(R.string.fF)
	};
	
	/**
	 * Indexed by tab, so gradeNames may have at most five entries.
	 */
	public final static int[] colors = { 0xffffffff, 0xff22ac38, 
		0xff00aeef, 0xffff00ff, 0xfffff200
	};
	
	/**
	 * Created when the class loads and reads UpgradeScreen.gradeNames, so that array must be
	 * filled by then.
	 */
	static RankSelectPanel instance = new RankSelectPanel();
	
	private RankSelectPanel() {
		rows = new ListPanel[UpgradeScreen.gradeNames.length];
		
		this.setLayer(Layer.top);
		this.setAlign(HAlign.Center, VAlign.Center);
		setSizePercent(80, 90);
		setText(GameApp.getInstance().getResString(R.string.dy));
		
		list = new TabPanel();
		list.fillParent();

		list.setTabStyle((byte) 0);
		list.setTabHeight(36);
		
		this.add(list);
		
		for (byte i = 0; i < UpgradeScreen.gradeNames.length; i++) {
			Label itemLabel = new Label(
				UpgradeScreen.gradeNames[i], colors[i], 18);
			
			itemLabel.setFillHeight();
			itemLabel.setAlign(HAlign.Center);
			ImagePainter item = 
				new ImagePainter(Format.loadImage(172), Format.loadImage(169));
			
			item.setScaleMode((byte) 0);
			itemLabel.setBackground(item);
			itemLabel.setWidth(110);
			
			rows[i] = new ListPanel(this);
			
			list.addTab(itemLabel, rows[i]);
		}
	}
	
	final void refresh() {
		// Clearing all columns first keeps cards from the previous refresh from piling up.
		for (byte i = 0; i < rows.length; i++)
			for (short j = 0; j < rows[i].listLayout.getCount(); j++)
				((IconPanel) rows[i].listLayout.getChild(j)).icon.clear();
		
		if (LobbyPanel.instance.rooms.size() > 0) {
			for (RoomEntry rm : LobbyPanel.instance.rooms) {
				ResultPacket result = rm.result;
				
				// one column per 30 levels starting at 20, clamped to the five columns
				int col = (result.getLevel() -20) / 30;
				// Java division truncates toward zero, so levels 20 to 49 give 0, 50 gives 1 and
				// 140 gives 4. Level 200 gives 6, which is clamped to 4, and level 5 gives -15 /
				// 30 = 0 already.
				if (col < 0) col = 0;
				else if (col > 4) col = 4;
				// getType() picks the tab and must be below the gradeNames length. The child at
				// col must be an IconPanel, so each row needs at least five children.
				IconPanel column = (IconPanel) rows[result.getType()].listLayout.getChild(col);
				
				ProgressPanel card = new ProgressPanel(this);
				card.room = result;
				
				// The image index is 301 plus the room type, so each type reads its own image.
				ImagePainter icon = 
					new ImagePainter(Format.loadImage(301 + result.getType()));
				
				icon.setScaleMode((byte) 0);
				card.icon.setImage(icon);
				
				card.rowOne.setText(
					result.getTitle() + " " + result.getLevel() + 
					GameApp.getInstance().getResString(R.string.fF));
				
				card.rowTwo.setText(GameApp.getInstance().getResString(R.string.dA) + 
						result.getOwnerName());
				
				card.rowThree.setText(GameApp.getInstance().getResString(R.string.dB) + 
						result.getGuestName());
				
				card.progressLabel.setText(
					GameApp.getInstance().getResString(R.string.dz) + 
					result.getPlayerCount() + "/2");
				
				column.icon.add(card);
			}
		}
	}
}
