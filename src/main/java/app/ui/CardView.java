/*
 * A widget whose skin is an IconSet built around the widget itself, loaded with a primary and a
 * secondary drawable. It stores an index, a priority defaulting to 100, and a flipped flag.
 */
package app.ui;

import com.game.app.GameApp;
import com.game.app.R;

import engine.widget.base.Widget;

public final class CardView extends Widget {
    int index;
    boolean flipped;
    int priority;
    private IconSet iconSet;

    public CardView() {
        this((byte) 0);
    }

    public CardView(byte variant) {
        this.iconSet = new IconSet(this);
        this.setSkin(this.iconSet);
        this.priority = 100;
        this.iconSet.primaryDrawable = GameApp.getInstance().getContext().getResources().getDrawable(R.drawable.eJ);
        this.iconSet.secondaryDrawable = GameApp.getInstance().getContext().getResources().getDrawable(R.drawable.eI);
    }

    public final void flip() {
        // Only sets the flag; nothing in this class clears it.
        this.flipped = true;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}
