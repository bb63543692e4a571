/*
 * The root view hands attaching, sizing and drawing to the Screen singleton, and turns each touch
 * sequence into one gesture. Touch-down presses the widget under the finger and schedules
 * holdCheck. Moving past SLOP cancels the hold, then starts a drag for a draggable widget or
 * scrolls the first widget up the parent chain that accepts. Lift ends any drag and drops on the
 * widget under the finger, or clicks if the touch stayed still, was not held and ended inside the
 * target. The fields carry this state from one event to the next.
 */
package com.game.app;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import engine.display.Screen;
import engine.widget.base.Widget;
import shared.event.model.GameEvent;

/**
 * The root android View: draws the widget tree and turns touches into gestures on the widget
 * under the finger: press at touch-down, tap at lift, long press after 500 ms, a drag of a
 * draggable widget (dropped where the finger lifts) or a scroll of the scrollable widget under it.
 */
public final class GameView extends View {
    /**
     * SLOP is measured as |dx| + |dy|: a move of 6 px across and 5 px down gives 11, which is past
     * 10 and counts as moved.
     */
    private static final int HOLD_MS = 500, SLOP = 10;

    private Widget target;
    private int downX, downY, lastY;
    /** Whether the target showed pressed before the touch (a selected tab does); restored after it. */
    private boolean moved, held, wasPressed;

    private final Runnable holdCheck = new Runnable() {
        @Override
        public void run() {
            // The hold fires only on a still touch with no drag running; when hold() reports it
            // handled the touch, held keeps the lift from also clicking.
            if (target != null && !moved && Screen.getInstance().getDragSource() == null) {
                held = target.hold();
                if (held)
                    target.setPressed(wasPressed);
            }
        }
    };

    public GameView(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Screen.getInstance().attach(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        Screen.getInstance().attach(null);
        super.onDetachedFromWindow();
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
        Screen screen = Screen.getInstance();
        screen.setPointer(x, y);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Layout runs first so findTarget tests against current bounds.
                screen.layout();
                downX = x;
                downY = lastY = y;
                moved = held = false;
                target = screen.getRoot().findTarget(x, y);
                if (target != null) {
                    wasPressed = target.isPressed();
                    target.setPressed(true);
                    target.press();
                    postDelayed(holdCheck, HOLD_MS);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.abs(x - downX) + Math.abs(y - downY) > SLOP) {
                    moved = true;
                    removeCallbacks(holdCheck);
                    if (target != null) {
                        target.setPressed(wasPressed);
                        if (target.isDraggable() && screen.getDragSource() == null) {
                            GameEvent e = new GameEvent(Widget.PRESS);
                            e.setOrigin(target);
                            // The pointer is set back to the touch-down point while the drag
                            // starts, so the drag begins where the finger went down, then returns
                            // to the finger.
                            screen.setPointer(downX, downY);
                            screen.startDrag(e);
                            screen.setPointer(x, y);
                        }
                    }
                }
                if (moved && screen.getDragSource() == null) {
                    Widget w = target;
                    // The delta is lastY - y, so a finger moving up 20 px passes 20; each parent
                    // is tried until one scrolls.
                    while (w != null && !w.scrollBy(lastY - y))
                        w = w.getParent();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(holdCheck);
                Widget tapped = target;
                // Clearing target first means a late holdCheck finds nothing to hold.
                target = null;
                if (tapped != null)
                    tapped.setPressed(wasPressed);
                Widget source = screen.endDrag();
                // A cancelled touch still ends the drag and restores the pressed look, but drops
                // and clicks nothing.
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL)
                    break;
                if (source != null) {
                    screen.layout();
                    Widget drop = screen.getRoot().findTarget(x, y);
                    if (drop != null)
                        drop.drop(source);
                } else if (tapped != null && !moved && !held && tapped.getBounds().contains(x, y)) {
                    tapped.click();
                }
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps the move and up events of this touch coming here.
        return true;
    }
}
