package app.ui.tip;

import android.os.Handler;
import android.os.Looper;

import engine.display.Screen;
import engine.draw.HAlign;
import engine.draw.VAlign;
import engine.task.ActionTask;
import engine.ui.base.Component;
import engine.widget.TextBlock;
import engine.widget.base.Widget;

/**
 * The first commit's tip manager (app.tooltip.TipManager) under the names and call forms most
 * files use; every call goes to that one floating panel.
 */
public class TipManager {
    private static final TipManager INSTANCE = new TipManager();
    private static Handler ui;
    private int offset;

    protected TipManager() {
    }

    public static TipManager getInstance() {
        return INSTANCE;
    }

    public static TipManager get() {
        return INSTANCE;
    }

    /** The tip panel, as the task an action deactivates. */
    public static ActionTask current() {
        return tip();
    }

    private static app.tooltip.TipManager tip() {
        return app.tooltip.TipManager.getInstance();
    }

    /** The tip near (x, y), kept inside the screen. */
    public void show(Widget tip, int x, int y) {
        tip().showNear((Component) tip, x, y);
    }

    /** The tip with the edges the alignments name on (x, y), moved the offset away from it. */
    public void show(Widget tip, int x, int y, Enum<?> h, Enum<?> v) {
        HAlign ha = HAlign.valueOf(h.name());
        VAlign va = VAlign.valueOf(v.name());
        x += ha == HAlign.Right ? -offset : ha == HAlign.Left ? offset : 0;
        y += va == VAlign.Bottom ? -offset : va == VAlign.Top ? offset : 0;
        tip().showAligned((Component) tip, x, y, ha, va);
    }

    /** The tip's top-left corner at (x, y), moved in where it would run past the right or bottom edge. */
    public void showAt(Widget tip, int x, int y) {
        tip().showNear((Component) tip, x, y);
    }

    /** A text tip in the upper middle of the screen, taken off after 2 s unless replaced. */
    public void show(String text) {
        final TextBlock label = new TextBlock(text, -1, 18);
        tip().showAligned(label, Screen.getWidth() / 2, Screen.getHeight() / 4, HAlign.Center, VAlign.Top);
        if (ui == null)
            ui = new Handler(Looper.getMainLooper());
        ui.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (label.getParent() != null)
                    hide();
            }
        }, 2000);
    }

    public void hide() {
        tip().dismiss();
    }

    /** The tip's height follows new content of the given height. */
    public void resize(int contentHeight) {
        tip().fitHeight(contentHeight);
    }

    /** Distance between the anchor point and the aligned tip, for the shows after it. */
    public void setOffset(int offset) {
        this.offset = offset;
    }
}
