/*
 * A panel with a background skin whose constructor flags switch features on. Bit 1 adds a title
 * bar, divider and title skin; bit 4 makes the panel modal; bit 2 adds a 48x48 close button. The
 * default flags, 3, give a title and close button without modality.
 */
package app.ui;

import app.ui.image.ImageLoader;
import app.ui.image.StateImage;

import com.game.app.R;

import engine.widget.Panel;

public class ToolbarButton extends Panel {
    public ToolbarButton() {
        this(3);
    }

    public ToolbarButton(int flags) {
        super(flags);
        this.setSkin(ImageLoader.fromResource(R.drawable.ew));
        this.setLayoutMode(1);
        if ((flags & 1) != 0) {
            this.showTitleBar();
            this.showTitleDivider();
            this.setTitleSkin(ImageLoader.fromResource(R.drawable.eu));
        }
        if ((flags & 4) != 0) {
            this.enableModal();
        }
        if ((flags & 2) != 0) {
            this.setCloseSkin(new StateImage(R.drawable.P, R.drawable.Q));
            this.getCloseButton().setSize(48, 48);
            // Negative margins pull the close button 10 pixels past the panel's top-right edges.
            this.getCloseButton().setMargins(0, -10, -10, 0);
        }
    }
}
