/*
 * Draws one line of player status near the bottom-left of a widget: the rank name in brackets, the
 * player name, then the tier name in parentheses. Each drawText width is added to x, so the pieces
 * sit side by side with 3 px gaps where added.
 */
package app.ui.hud;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.rank.RankInfo;
import com.game.app.GameApp;
import com.game.app.R;
import engine.gfx.HAlign;
import engine.gfx.Painter;
import engine.gfx.TextPainter;
import engine.gfx.VAlign;
import engine.ui.base.Widget;

public final class StatusLine extends Painter {
	/**
	 * Built when the class loads, so GameApp must already hold its instance by then. getTier()
	 * must be 0..3 and getRank() 0..2 to index these arrays.
	 */
	public static final String[] tierNames = {
		GameApp.getInstance().getResString(R.string.pl),
		GameApp.getInstance().getResString(R.string.pm),
		GameApp.getInstance().getResString(R.string.pn),
		GameApp.getInstance().getResString(R.string.po)
	};
	public static final String[] rankNames = {
		GameApp.getInstance().getResString(R.string.pp), 
		GameApp.getInstance().getResString(R.string.pq),
		GameApp.getInstance().getResString(R.string.pr)
	};
	
	private RankInfo info;
	
	public StatusLine(RankInfo info) { this.info = info; }
	
	@Override
	public final void draw(Canvas g, Widget c) {
		Rect r = c.getBounds();
		int x = r.left + 5;
		int y = r.bottom - 6;
		
		// tier 2 is highlighted in green
		int color = 0xffffff00;
		if (info.getTier() == 2)
			color = 0xff00ff00;
		
		x += TextPainter.drawText(g, "[" + rankNames[info.getRank()] + "]", x, y, HAlign.Left, VAlign.Bottom, color, 20) + 3;
		x += TextPainter.drawText(g, info.getName(), x, y, HAlign.Left, VAlign.Bottom, color, 20);
		
		// Outside tier 2, the rank and name stay yellow while the tier text switches to white.
		color = 0xffffffff;
		if (info.getTier() == 2)
			color = 0xff00ff00;
		
		x += 3;
		x += TextPainter.drawText(g, "(" + tierNames[info.getTier()] + ")", x, y, HAlign.Left, VAlign.Bottom, color, 20);
	}
}
