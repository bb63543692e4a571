package engine.display;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import engine.widget.base.Widget;

/**
 * The display: the root of the widget tree that the root android View draws, and the screen's
 * size. Windows, screens and popups open by being added to the root and close by leaving it.
 */
public class Screen {
    private static final Screen INSTANCE = new Screen();

    private final Widget root = new Widget();
    private View view;
    private int width = 800, height = 480;

    protected Screen() {
        root.setVisible(true);
    }

    public static Screen getInstance() {
        return INSTANCE;
    }

    public static Screen get() {
        return INSTANCE;
    }

    public Widget getRoot() {
        return root;
    }

    /** Binds the android View that shows the tree. */
    public void attach(View view) {
        this.view = view;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static int getWidth() {
        return INSTANCE.width;
    }

    public static int getHeight() {
        return INSTANCE.height;
    }

    public Rect getBounds() {
        return new Rect(0, 0, width, height);
    }

    public void layout() {
        root.setSize(width, height);
        root.layout(0, 0, width, height);
    }

    public void draw(Canvas canvas) {
        layout();
        root.draw(canvas);
    }

    public void invalidate() {
        if (view != null)
            view.invalidate();
    }
}
