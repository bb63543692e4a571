package com.game.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.display.Screen;
import engine.event.listener.ActionListener;
import engine.ui.element.GraphicElement;

import java.util.HashSet;
import java.util.Set;

/**
 * The busy indicator: a small spinner in the middle of the screen, shown while a request waits
 * for its reply opcode and gone when every awaited reply has arrived (or after 20 s). It takes no
 * taps; the replies still reach their own listeners.
 */
public class WaitIndicator {
    private static final long TIMEOUT = 20000;
    private static final Spinner INDICATOR = new Spinner();
    private static final Set<Short> pending = new HashSet<>();
    private static final Set<Short> registered = new HashSet<>();
    private static final ActionListener REPLY = new ActionListener() {
        @Override
        public void onEvent(Event e) {
            if (pending.remove(e.type) && pending.isEmpty())
                hide();
        }
    };
    private static final Runnable SPIN = new Runnable() {
        @Override
        public void run() {
            if (INDICATOR.getParent() == null)
                return;
            if (SystemClock.uptimeMillis() - since > TIMEOUT)
                hide();
            else
                ui.postDelayed(this, 100);
            Screen.getInstance().invalidate();
        }
    };
    private static Handler ui;
    private static long since;

    protected WaitIndicator() {
    }

    /** Shows the indicator until the reply to request arrives; call it before sending. */
    public static void show(short request, short reply) {
        if (registered.add(reply))
            EventDispatcher.getInstance().register(reply, REPLY);
        pending.add(reply);
        show();
    }

    public static void start(short request, short reply) {
        show(request, reply);
    }

    public static void track(short request, short reply) {
        show(request, reply);
    }

    public static void waitFor(short request, short reply) {
        show(request, reply);
    }

    public static void expect(short request, short reply) {
        show(request, reply);
    }

    public static void send(short request, short reply) {
        show(request, reply);
    }

    /** Shows the indicator until hide(). */
    public static void show() {
        since = SystemClock.uptimeMillis();
        if (INDICATOR.getParent() == null)
            Screen.getInstance().getRoot().add(INDICATOR);
        if (ui == null)
            ui = new Handler(Looper.getMainLooper());
        ui.removeCallbacks(SPIN);
        ui.postDelayed(SPIN, 100);
        Screen.getInstance().invalidate();
    }

    /** Takes the indicator off and forgets the replies still awaited. */
    public static void hide() {
        pending.clear();
        if (INDICATOR.getParent() != null)
            INDICATOR.getParent().remove(INDICATOR);
        Screen.getInstance().invalidate();
    }

    public static void unlock() {
        hide();
    }

    /** The spinner drawn on the root. */
    private static final class Spinner extends GraphicElement {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Spinner() {
            setSize(64, 64);
            hAlign = 1;
            vAlign = 1;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF r = new RectF(x, y, x + width, y + height);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xA0000000);
            canvas.drawRoundRect(r, 10, 10, paint);
            r.inset(16, 16);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5);
            paint.setColor(0xFFFFFFFF);
            canvas.drawArc(r, (SystemClock.uptimeMillis() - since) * 360 / 1000 % 360, 270, false, paint);
        }
    }
}
