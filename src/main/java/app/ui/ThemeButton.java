/*
 * A clickable, centred button skinned with a CompoundDrawable. Its enabled flag is read by that
 * skin to choose the disabled image. The shorter constructors default to the text "theme_btn",
 * text color -1 and size 16.
 */
package app.ui;

import com.game.app.R;

import engine.render.Align;
import engine.widget.Button;

public final class ThemeButton extends Button {
    boolean enabled;

    public ThemeButton() {
        this("theme_btn");
    }

    public ThemeButton(String text) {
        this(text, -1, 16);
    }

    public ThemeButton(String text, int textColor, int textSize) {
        this.enabled = true;
        this.setSkin(new CompoundDrawable(R.drawable.G, R.drawable.H, R.drawable.F));
        this.setPadding(6, 4);
        this.applyDefaultStyle();
        this.setTextColor(textColor);
        this.setText(text);
        this.setTextSize(textSize);
        this.setAlign(Align.Center);
        this.setClickable(true);
    }

    /**
     * Changes only which image is drawn; the button stays clickable whatever this flag holds.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
