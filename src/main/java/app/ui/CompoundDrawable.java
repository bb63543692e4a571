/*
 * A skin holding normal, pressed and disabled drawables loaded from three resource ids, with its
 * size taken from the normal one. Each draw picks one image from the button's state and stretches
 * it to the widget's bounds.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.game.app.GameApp;

import engine.render.WidgetSkin;
import engine.widget.base.Widget;

public final class CompoundDrawable extends WidgetSkin {
    private Drawable normalDrawable;
    private Drawable pressBitmap;
    private Drawable disableBitmap;

    public CompoundDrawable(int nRid, int touchRid, int disableRid) {
        this.normalDrawable = null;
        this.pressBitmap = null;
        this.disableBitmap = null;
        this.normalDrawable = GameApp.getInstance().getContext().getResources().getDrawable(nRid);
        this.pressBitmap = GameApp.getInstance().getContext().getResources().getDrawable(touchRid);
        this.disableBitmap = GameApp.getInstance().getContext().getResources().getDrawable(disableRid);
        super.width = this.normalDrawable.getMinimumWidth();
        super.height = this.normalDrawable.getIntrinsicHeight();
    }

    // Draws the disabled, pressed or normal image depending on the button's state.
    @Override
    public final void draw(Canvas canvas, Widget widget) {
        // The cast means this skin works only on a ThemeButton; any other widget throws
        // ClassCastException. The disabled check comes first, so a disabled button never shows the
        // pressed image.
        ThemeButton button = (ThemeButton) widget;
        if (!button.enabled) {
            this.disableBitmap.setBounds(widget.getBounds());
            this.disableBitmap.draw(canvas);
            return;
        }
        if (button.isPressed()) {
            this.pressBitmap.setBounds(widget.getBounds());
            this.pressBitmap.draw(canvas);
            return;
        }
        this.normalDrawable.setBounds(widget.getBounds());
        this.normalDrawable.draw(canvas);
    }
}
