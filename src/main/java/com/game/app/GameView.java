package com.game.app;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import engine.display.Screen;
import engine.widget.base.Widget;

/** The root android View: draws the widget tree and turns touches into the tapped widget's click. */
public final class GameView extends View {
    private Widget pressed;

    public GameView(Context context) {
        super(context);
        Screen.getInstance().attach(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Screen.getInstance().setSize(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Screen.getInstance().draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX(), y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Screen.getInstance().layout();
                pressed = Screen.getInstance().getRoot().findTarget(x, y);
                if (pressed != null)
                    pressed.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                if (pressed != null) {
                    Widget target = pressed;
                    pressed = null;
                    target.setPressed(false);
                    if (target.getBounds().contains(x, y))
                        target.click();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (pressed != null)
                    pressed.setPressed(false);
                pressed = null;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
