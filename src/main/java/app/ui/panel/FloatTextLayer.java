/*
 * A 200 by 30 container, made only through create and driven by FloatTextHandler, that centers
 * itself over a rectangle and collects FloatTextItem entries.
 */
package app.ui.panel;

import android.graphics.Rect;

import engine.widget.Container;

import java.util.ArrayList;

public final class FloatTextLayer extends Container {

	private FloatTextLayer() {
		setSize(200, 30);
		setUpdateHandler(new FloatTextHandler(this));
	}

	Rect bounds;
	ArrayList<FloatTextItem> items = new ArrayList();

	public static FloatTextLayer create() {
		return new FloatTextLayer();
	}

	public final void setBounds(Rect rect) {
		this.bounds = rect;
		this.setMargin(rect.centerX() - 100, rect.top, 0, 0);
	}

	/**
	 * setBounds must be called first, since each item starts from bounds.top.
	 */
	public final void addItem(String text) {
		this.items.add(new FloatTextItem(this, text, this.bounds.top));
	}

}
