/*
 * Paints a titled number readout: the title label first, then the value in white right after it,
 * then the bonus in the configurable color. The setters only store fields, and the next draw call
 * reads them.
 */
package app.ui.hud;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.game.app.GameApp;
import com.game.app.R;
import engine.gfx.HAlign;
import engine.gfx.Painter;
import engine.gfx.TextPainter;
import engine.gfx.VAlign;
import engine.gfx.label.LabelPainter;
import engine.ui.base.Widget;

public final class NumberLabel extends Painter {
	public final void setColor(int c) { color = c; }
	
	@Override
	public final void draw(Canvas g, Widget c) {
		baseView.draw(g, c);
		
		Rect r = c.getBounds();
		
		// The value starts at the title's width plus 3 px. The returned width places the bonus 2
		// px further right, so value 12 with bonus 3 draws "12" and then "+3".
		int width = TextPainter.drawText(g, "" + value, r.left + offset + 3, 
				r.bottom, HAlign.Left, VAlign.Bottom, 0xffffffff, 16);
		
		// Zero and positive bonuses get an explicit "+", so 0 shows as "+0". Negative bonuses rely
		// on the number's own minus sign and never get the yellow suffix.
		if (bonus >= 0) {
			int bonusWidth = TextPainter.drawText(g, "+" + bonus, 
					r.left + offset + 3 + width + 2, 
					r.bottom, HAlign.Left, VAlign.Bottom, color, 16);
			
			if (showBonus)
				TextPainter.drawText(g, GameApp.getInstance().getResString(R.string.gj), 
					r.left + offset + 3 + width + 4 + bonusWidth, 
					r.bottom, HAlign.Left, VAlign.Bottom, 0xffffff00, 16);
		} else
			TextPainter.drawText(g, "" + bonus, r.left + offset + 3 + width + 2,
				r.bottom, HAlign.Left, VAlign.Bottom, color, 16);
	}
	
	public NumberLabel(String title) { 
		baseView = new LabelPainter(title, (byte) 0); 
		// Height and offset are read once from the title painter here. Every later draw places the
		// numbers from these stored values.
		height = baseView.getHeight();
		offset = baseView.getWidth();
	}
	
	private LabelPainter baseView;
	private int color = 0xff00ff00, offset;
	
	private boolean showBonus;
	
	private short value, bonus;
	
	public final void setShowBonus(boolean val) { showBonus = val; }
	
	public final void setBonus(short val) { bonus = val; }
	
	public final void setValue(short val) { value = val; }
}
