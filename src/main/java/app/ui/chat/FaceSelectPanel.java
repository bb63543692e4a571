/*
 * Shared popup emote picker that fills a 5 by 6 grid with 30 FaceIcons the first time it is shown
 * and reuses the grid afterwards. Each icon gets a FaceClickListener holding its index, from 0 to
 * 29.
 */
package app.ui.chat;

import com.game.app.R;

import app.ui.res.ImageLoader;
import app.ui.tip.TipManager;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.ui.GridPanel;
import engine.ui.layout.Anchor;
import engine.ui.view.PopupPanel;

public final class FaceSelectPanel extends PopupPanel
{
	static final FaceSelectPanel INSTANCE = new FaceSelectPanel();

	private GridPanel faceList = null;

	private FaceSelectPanel()
	{
		this.setBackground(ImageLoader.load(R.drawable.et));
		this.setSize(300, 250);
		this.setPaddingAll(5);
		this.setAnchor(Anchor.DEFAULT);
	}

	public final void show(int x, int y)
	{
		// The grid is built lazily and only once; 30 icons exactly fill the 5 × 6 cells.
		if (faceList == null)
		{
			faceList = new GridPanel(5, 6);
			faceList.matchParentSize();
			faceList.clipChildren();

            for (byte i = 0; i < 30; ++i)
            {
                FaceIcon smile = new FaceIcon(i);
                faceList.add(smile);
                smile.setOnClickListener(new FaceClickListener(i));
            }

            this.addItem(faceList);
		}
		
		// On every call, TipManager places the popup at the caller's coordinates.
		TipManager.getInstance().show(this, x, y, HAlign.Right, VAlign.Bottom);
	}
}
